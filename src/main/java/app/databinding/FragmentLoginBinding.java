/*
 * Abstract binding for the login layout that exposes the root ConstraintLayout and the
 * EpoxyRecyclerView list as public fields. The constructor receives every view in the layout but
 * keeps only those two. bind() turns a view inflated from the login layout into this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brarinor.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final ConstraintLayout rootLayout;

  public final EpoxyRecyclerView clipList;

  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardBottom, View cardPadding, ImageView imgCardLogo, TextView imgCardTxt,
      ImageView imgFacebook, ImageView imgInstagram, ImageView imgTiktok, ImageView imgTwitch,
      ImageView imgTwitter, ImageView imgYoutube, ConstraintLayout rootLayout,
      EpoxyRecyclerView clipList, TextView txtBottom, TextView txtTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.clipList = clipList;
  }

  /**
   * Looks up the binding for the login layout id with no binding component and casts the result to
   * this type.
   */
  public static FragmentLoginBinding bind(View view) {
    return (FragmentLoginBinding)ViewDataBinding.bind(null, view, R.layout.fragment_login);
  }
}
