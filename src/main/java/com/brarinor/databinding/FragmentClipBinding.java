/*
 * Declares the clip screen's binding. It holds the views from fragment_clip that a subclass
 * drives: the player view, overlay, save, share and play buttons, avatar, divider, progress bar
 * and several texts. It also holds the current ClipViewState. Its static inflate and bind methods
 * build or attach a subclass instance through ViewDataBinding, so callers need not name the
 * subclass.
 */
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

public abstract class FragmentClipBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setState and read during executeBindings.
   */
  public ClipViewState mState;

  public final View overlay;

  public final MaterialButton btnSave;

  public final MaterialButton playButton;

  public final MaterialButton btnShare;

  public final ImageView imgClose;

  public final ImageView avatar;

  public final View divider;

  public final ProgressBar progressBar;

  public final TextView tvMontageBadge;

  public final TextView subtitle;

  public final TextView loadingText;

  public final TextView userNameText;

  public final TextView txtTitle;

  public final PlayerView playerView;

  public FragmentClipBinding(Object _bindingComponent, View _root,
      View overlay, MaterialButton btnSave, MaterialButton playButton,
      MaterialButton btnShare, ImageView imgClose, ImageView avatar, View divider,
      ProgressBar progressBar, TextView tvMontageBadge, TextView subtitle, TextView loadingText,
      TextView userNameText, TextView txtTitle, PlayerView playerView) {
    // The count of observed local fields is 0, so no observable is tracked.
    super(_bindingComponent, _root, 0);
    this.overlay = overlay;
    this.btnSave = btnSave;
    this.playButton = playButton;
    this.btnShare = btnShare;
    this.imgClose = imgClose;
    this.avatar = avatar;
    this.divider = divider;
    this.progressBar = progressBar;
    this.tvMontageBadge = tvMontageBadge;
    this.subtitle = subtitle;
    this.loadingText = loadingText;
    this.userNameText = userNameText;
    this.txtTitle = txtTitle;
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

  @Deprecated
  public static FragmentClipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_clip into root, attaching it only when attachToRoot is
    // true, and returns that layout's binding.
    return ViewDataBinding.inflateInternal(inflater, com.brarinor.R.layout.fragment_clip, root,
        attachToRoot, component);
  }

  public static FragmentClipBinding inflate(LayoutInflater inflater) {
    // Two arguments resolve to the Object overload, so no parent is used and the view is not
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentClipBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.brarinor.R.layout.fragment_clip, null, false,
        component);
  }

  public static FragmentClipBinding bind(View view) {
    // The view must belong to fragment_clip, and the result is cast to this type.
    return (FragmentClipBinding) ViewDataBinding.bind(null, view, com.brarinor.R.layout.fragment_clip);
  }
}
