/*
 * Declares the binding type for fragment_welcome_to_pro, which carries no view fields or
 * variables, with static factories that inflate or bind that layout through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

public abstract class FragmentWelcomeToProBinding extends ViewDataBinding {
  public FragmentWelcomeToProBinding(Object _bindingComponent, View _root) {
    // The 0 declares no observable fields to watch.
    super(_bindingComponent, _root, 0);
  }

  public static FragmentWelcomeToProBinding inflate(LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload with a null component: no parent, not
    // attached.
    return inflate(inflater, null);
  }

  public static FragmentWelcomeToProBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentWelcomeToProBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome_to_pro, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentWelcomeToProBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome_to_pro, null, false, component);
  }

  public static FragmentWelcomeToProBinding bind(View view) {
    return (FragmentWelcomeToProBinding) ViewDataBinding.bind(null, view, R.layout.fragment_welcome_to_pro);
  }
}
