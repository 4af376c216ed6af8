/*
 * Declares the view fields and the two layout variables of the profile screen binding, plus static
 * factories that inflate or bind the fragment_profile layout. A concrete subclass fills the fields
 * through the constructor and implements the two setters, where dirty tracking and rebind requests
 * happen.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brarinor.ui.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.profile.ProfileState;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Filled from the inflated views. It stays fixed for the binding's lifetime because the field is
   * final.
   */
  public final ImageButton btnDebugMenu;

  public final MaterialButton btnLogout;

  /**
   * A child binding for an included layout, not a plain view. Its own setters are driven from the
   * subclass's executeBindings.
   */
  public final ProPlanLayoutBinding proPlanLayout;

  public final ShapeableImageView profileImage;

  public final ConstraintLayout contentLayout;

  public final ScrollView scrollView;

  public final BannerConnectYourAccountBinding twitchConnection;

  public final TextView twitchConnectionLoginTitle;

  /**
   * Holds the last value passed to setProfileState. The subclass reads it when it rebinds, so it
   * may be null until a state is set.
   */
  public ProfileState mprofileState;

  public ProfileViewModel mviewModel;

  public FragmentProfileBinding(Object _bindingComponent, View _root,
      ImageButton btnDebugMenu, MaterialButton btnLogout, ProPlanLayoutBinding proPlanLayout,
      ShapeableImageView profileImage, ConstraintLayout contentLayout, ScrollView scrollView,
      BannerConnectYourAccountBinding twitchConnection, TextView twitchConnectionLoginTitle) {
    // The last argument is the local field count given to ViewDataBinding, which reserves one slot
    // for observed fields.
    super(_bindingComponent, _root, 1);
    this.btnDebugMenu = btnDebugMenu;
    this.btnLogout = btnLogout;
    this.proPlanLayout = proPlanLayout;
    this.profileImage = profileImage;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.twitchConnection = twitchConnection;
    this.twitchConnectionLoginTitle = twitchConnectionLoginTitle;
  }

  public abstract void setProfileState(ProfileState profileState);

  public abstract void setViewModel(ProfileViewModel viewModel);

  /**
   * Forwards to the four-argument overload with a null component.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.brarinor.R.layout.fragment_profile, root,
        attachToRoot, component);
  }

  /**
   * Creates the layout with no parent and attachToRoot false. The null argument selects the
   * two-argument overload that takes a component.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.brarinor.R.layout.fragment_profile, null,
        false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_profile. ViewDataBinding chooses the
   * binding class by layout id, and the result is cast to this type.
   */
  public static FragmentProfileBinding bind(View view) {
    return (FragmentProfileBinding) ViewDataBinding.bind(null, view, com.brarinor.R.layout.fragment_profile);
  }
}
