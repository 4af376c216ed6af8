/*
 * Declares the binding type for fragment_welcome_to_ultra, holding no view fields or variables.
 * Its static factories inflate that layout via ViewDataBinding.inflateInternal or wrap an existing
 * view via ViewDataBinding.bind.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

public abstract class FragmentWelcomeToUltraBinding extends ViewDataBinding {
  public FragmentWelcomeToUltraBinding(Object _bindingComponent, View _root) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
  }

  public static FragmentWelcomeToUltraBinding inflate(LayoutInflater inflater) {
    // Calls the (inflater, component) overload with a null component, so the view gets no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  public static FragmentWelcomeToUltraBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentWelcomeToUltraBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome_to_ultra, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentWelcomeToUltraBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome_to_ultra, null, false, component);
  }

  public static FragmentWelcomeToUltraBinding bind(View view) {
    return (FragmentWelcomeToUltraBinding) ViewDataBinding.bind(null, view, R.layout.fragment_welcome_to_ultra);
  }
}
