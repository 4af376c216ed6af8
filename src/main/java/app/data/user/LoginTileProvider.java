/*
 * Builds the list of sign-in tiles for the login screen. The three provider tiles, numbered 1 to
 * 3, always come first. The e-mail tile, numbered 4, is appended only when the caller passes true,
 * so the result holds three or four tiles in a fixed order.
 */
package app.data.user;

import com.brarinor.R;
import com.brarinor.data.model.user.LoginTile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The sign-in options the login screen offers, each opening its provider's screen. */
public final class LoginTileProvider {

  /** The provider tiles, then e-mail when the backend allows it. */
  public final List<LoginTile> fetchLoginTiles(boolean isEmailAvailable) {
    // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList first; calling
    // addAll on the fixed list itself would throw UnsupportedOperationException.
    List<LoginTile> tiles = new ArrayList<>(getBasicLoginTileList());
    if (isEmailAvailable) {
      tiles.addAll(getAdvancedLoginTileList());
    }
    return tiles;
  }

  private List<LoginTile> getBasicLoginTileList() {
    return Arrays.asList(
        new LoginTile(1, R.id.navigation_twitch_auth, R.string.txt_login_tile_twitch, R.drawable.ic_login_twitch, android.R.color.white, R.color.login_twitch),
        new LoginTile(2, R.id.navigation_google_auth, R.string.txt_login_tile_google, R.drawable.ic_login_google, android.R.color.black, android.R.color.white),
        new LoginTile(3, R.id.navigation_facebook_auth, R.string.txt_login_tile_facebook, R.drawable.ic_login_facebook, android.R.color.white, R.color.login_facebook));
  }

  private List<LoginTile> getAdvancedLoginTileList() {
    return Arrays.asList(
        new LoginTile(4, R.id.navigation_email_auth, R.string.txt_login_tile_email, R.drawable.ic_login_email, android.R.color.white, R.color.brand));
  }
}
