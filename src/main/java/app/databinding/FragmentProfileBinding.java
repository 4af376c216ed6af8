/*
 * Abstract binding for the profile layout. It exposes the logout button, avatar, toolbar and
 * username text, plus the Profile variable mUser that the subclass renders into them. setUser() is
 * left for the subclass to implement. bind() maps a view inflated from the profile layout to this
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.ui.profile.Profile;

import com.brarinor.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final MaterialButton btnLogout;

  public final ShapeableImageView imgAvatar;

  public final MaterialToolbar toolbar;

  public final TextView txtUsername;

  /**
   * The subclass's executeBindings() reads this field. Assign it through setUser() so that the
   * dirty bit is set and a rebind follows.
   */
  public Profile mUser;

  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogout, ImageView dividerTop, ShapeableImageView imgAvatar,
      ConstraintLayout profileRoot, MaterialToolbar toolbar, TextView txtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.imgAvatar = imgAvatar;
    this.toolbar = toolbar;
    this.txtUsername = txtUsername;
  }

  public abstract void setUser(Profile user);

  public static FragmentProfileBinding bind(View view) {
    return (FragmentProfileBinding)ViewDataBinding.bind(null, view, R.layout.fragment_profile);
  }
}
