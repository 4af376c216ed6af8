/*
 * Declares the auth screen's binding. It holds the frame layout, progress bar, two status texts
 * and web view from the fragment_auth layout, plus the current AuthViewState. Its static inflate
 * and bind methods return a subclass instance built through ViewDataBinding.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.twitchauth.AuthViewState;

public abstract class FragmentAuthBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ProgressBar progressBar;

  public final TextView failedText;

  public final TextView authorizingText;

  public final WebView webView;

  /**
   * Written by the subclass's setState and read when bindings execute.
   */
  public AuthViewState mState;

  public FragmentAuthBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, ProgressBar progressBar, TextView failedText,
      TextView authorizingText, WebView webView) {
    // The 0 is the count of observed local fields, so this binding watches none.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.failedText = failedText;
    this.authorizingText = authorizingText;
    this.webView = webView;
  }

  public abstract void setState(AuthViewState state);

  /**
   * Passes a null component.
   */
  public static FragmentAuthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentAuthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The view is inflated into root and attached only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, com.brarinor.R.layout.fragment_auth, root,
        attachToRoot, component);
  }

  public static FragmentAuthBinding inflate(LayoutInflater inflater) {
    // With two arguments the call resolves to the Object overload. The view is then inflated with
    // no parent, is not attached, and gets a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentAuthBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.brarinor.R.layout.fragment_auth, null, false,
        component);
  }

  public static FragmentAuthBinding bind(View view) {
    // The view must come from fragment_auth, and the result is cast to this type.
    return (FragmentAuthBinding) ViewDataBinding.bind(null, view, com.brarinor.R.layout.fragment_auth);
  }
}
