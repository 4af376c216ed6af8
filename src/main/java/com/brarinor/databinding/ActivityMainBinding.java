/*
 * Abstract data binding for activity_main that exposes one view, navigationBar, and leaves
 * rebinding to a concrete subclass. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with the activity_main layout id, passing a null component unless one is given. bind resolves an
 * existing view through ViewDataBinding.bind and casts the result.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

/** View binding for {@code activity_main.xml}. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public final View navigationBar;

  public ActivityMainBinding(Object _bindingComponent, View _root, View navigationBar) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, which matches the
    // subclasses' onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.navigationBar = navigationBar;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(View view) {
    return (ActivityMainBinding)ViewDataBinding.bind(null, view, R.layout.activity_main);
  }
}
