/*
 * Declares the binding for the splash layout, which has no variables and keeps no view fields; its
 * static inflate and bind methods delegate to ViewDataBinding with R.layout.fragment_splash.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  public FragmentSplashBinding(Object bindingComponent, View root) {
    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0);
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    // Here null resolves to the (inflater, Object) overload, which inflates with no parent and no
    // binding component.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentSplashBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(View view) {
    return (FragmentSplashBinding) ViewDataBinding.bind(null, view, R.layout.fragment_splash);
  }
}
