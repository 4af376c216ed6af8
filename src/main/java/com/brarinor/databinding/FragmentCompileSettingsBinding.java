/*
 * Declares the compile settings binding, which exposes the title edit text, the upgrade layout and
 * the fps and quality spinners from fragment_compile_settings. It has no bound variables. Its
 * static inflate and bind methods create or attach a subclass instance through ViewDataBinding.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCompileSettingsBinding extends ViewDataBinding {
  public final EditText titleEdit;

  public final View upgradeToProLayout;

  public final AppCompatSpinner fpsSpinner;

  public final AppCompatSpinner qualitySpinner;

  public FragmentCompileSettingsBinding(Object _bindingComponent, View _root,
      EditText titleEdit, View upgradeToProLayout,
      AppCompatSpinner fpsSpinner, AppCompatSpinner qualitySpinner) {
    // 0 observed local fields means this binding watches nothing.
    super(_bindingComponent, _root, 0);
    this.titleEdit = titleEdit;
    this.upgradeToProLayout = upgradeToProLayout;
    this.fpsSpinner = fpsSpinner;
    this.qualitySpinner = qualitySpinner;
  }

  /**
   * Passes a null component.
   */
  public static FragmentCompileSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentCompileSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater,
        com.brarinor.R.layout.fragment_compile_settings, root, attachToRoot, component);
  }

  public static FragmentCompileSettingsBinding inflate(LayoutInflater inflater) {
    // Two arguments resolve to the Object overload, so there is no parent, no attaching and a null
    // component.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentCompileSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater,
        com.brarinor.R.layout.fragment_compile_settings, null, false, component);
  }

  public static FragmentCompileSettingsBinding bind(View view) {
    // The view must come from fragment_compile_settings, and the result is cast to this type.
    return (FragmentCompileSettingsBinding) ViewDataBinding.bind(null, view, com.brarinor.R.layout.fragment_compile_settings);
  }
}
