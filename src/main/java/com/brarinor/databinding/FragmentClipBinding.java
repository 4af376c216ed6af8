package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;

import com.brarinor.ui.clip.ClipViewState;

/**
 * Base binding for the clip screen. The fields are filled by position from the subclass
 * constructor, so the parameter order must match the slots it reads.
 */
public abstract class FragmentClipBinding extends ViewDataBinding {
  /**
   * Holds the last state passed to setState; the subclass reads it on each rebind.
   */
  public ClipViewState mState;

  public final View overlay;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final View spacer;

  public final ProgressBar progressBar;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final PlayerView playerView;

  public FragmentClipBinding(Object _bindingComponent, View _root,
      View overlay, MaterialButton firstButton, MaterialButton secondButton,
      MaterialButton thirdButton, ImageView firstImage, ImageView secondImage, View spacer,
      ProgressBar progressBar, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, PlayerView playerView) {
    super(_bindingComponent, _root, 0);
    this.overlay = overlay;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.spacer = spacer;
    this.progressBar = progressBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.playerView = playerView;
  }

  public abstract void setState(ClipViewState state);

  /**
   * Passes a null component.
   */
  public static FragmentClipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The component is accepted untyped and forwarded as is.
   */
  @Deprecated
  public static FragmentClipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentClipBinding) ViewDataBinding.inflateInternal(inflater, com.brarinor.R.layout.fragment_clip, root,
        attachToRoot, component);
  }

  public static FragmentClipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentClipBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentClipBinding) ViewDataBinding.inflateInternal(inflater, com.brarinor.R.layout.fragment_clip, null, false,
        component);
  }

  /**
   * The result is cast to this type, so a binding of any other type throws ClassCastException.
   */
  public static FragmentClipBinding bind(View view) {
    return (FragmentClipBinding) ViewDataBinding.bind(null, view, com.brarinor.R.layout.fragment_clip);
  }
}
