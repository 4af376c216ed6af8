/*
 * Abstract data binding for activity_start that exposes the FrameLayout field layout and leaves
 * the concrete work to ActivityStartBindingImpl. The inflate overloads without a component pass
 * null and reach ViewDataBinding.inflateInternal with the activity_start layout id. bind looks up
 * an existing view through ViewDataBinding.bind and casts the result.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

/** View binding for {@code activity_start.xml}. */
public abstract class ActivityStartBinding extends ViewDataBinding {
  public final FrameLayout layout;

  public ActivityStartBinding(Object _bindingComponent, View _root, FrameLayout layout) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
  }

  public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  public static ActivityStartBinding inflate(LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, so it gives the same result as
    // inflate(inflater, null, false).
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityStartBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(View view) {
    return (ActivityStartBinding)ViewDataBinding.bind(null, view, R.layout.activity_start);
  }
}
