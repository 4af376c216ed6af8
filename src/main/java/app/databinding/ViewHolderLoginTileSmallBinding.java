/*
 * Abstract binding for a small login tile: a MaterialCardView holding an icon and a title. It also
 * holds two variables, a click listener and a LoginTile, which the subclass applies to those
 * views. bind() returns this binding for a view inflated from the tile layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.data.login.tile.LoginTile;

import com.brarinor.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ViewHolderLoginTileSmallBinding extends ViewDataBinding {
  /**
   * The card is also the layout's root; the subclass passes slot 0 here.
   */
  public final MaterialCardView card;

  public final ImageView icon;

  public final TextView title;

  /**
   * Set by setVariable() with variable id 1 in the subclass.
   */
  public View.OnClickListener mClickListener;

  /**
   * Set by setVariable() with variable id 3 in the subclass.
   */
  public LoginTile mTile;

  public ViewHolderLoginTileSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.title = title;
  }

  public static ViewHolderLoginTileSmallBinding bind(View view) {
    return (ViewHolderLoginTileSmallBinding)ViewDataBinding.bind(null, view, R.layout.view_holder_login_tile_small);
  }
}
