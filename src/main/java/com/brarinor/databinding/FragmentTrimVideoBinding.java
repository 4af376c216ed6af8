/*
 * Declares the binding for the trim-video layout: final references to the mute and play/pause
 * buttons, a timeline view and a player view, plus a view model and playback state that subclasses
 * set through the abstract setters. Subclasses pull the views out of the inflated hierarchy and
 * pass them in; the landscape subclass passes null for both buttons. The static methods delegate
 * to ViewDataBinding with R.layout.fragment_trim_video.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.brarinor.ui.create_clip.CreateClipViewModel;
import com.brarinor.ui.view.VideoTimelineView;

import playback.PlaybackState;

public abstract class FragmentTrimVideoBinding extends ViewDataBinding {
  /**
   * Null in the landscape binding, as is btnPlayPause, so callers must check before use.
   */
  public final ImageButton btnMute;

  public final ImageButton btnPlayPause;

  public final VideoTimelineView videoTimeline;

  public final PlayerView videoView;

  public CreateClipViewModel mViewModel;

  public PlaybackState mPlayerState;

  public FragmentTrimVideoBinding(Object bindingComponent, View root,
      ImageButton btnMute, ImageButton btnPlayPause, VideoTimelineView videoTimeline,
      PlayerView videoView) {
    // No observable fields are tracked.
    super(bindingComponent, root, 0);
    this.btnMute = btnMute;
    this.btnPlayPause = btnPlayPause;
    this.videoTimeline = videoTimeline;
    this.videoView = videoView;
  }

  public abstract void setViewModel(CreateClipViewModel viewModel);

  public abstract void setPlayerState(PlaybackState playerState);

  public static FragmentTrimVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentTrimVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTrimVideoBinding>inflateInternal(inflater, com.brarinor.R.layout.fragment_trim_video,
        root, attachToRoot, component);
  }

  public static FragmentTrimVideoBinding inflate(LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload with a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentTrimVideoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentTrimVideoBinding>inflateInternal(inflater, com.brarinor.R.layout.fragment_trim_video,
        null, false, component);
  }

  public static FragmentTrimVideoBinding bind(View view) {
    // Binds a view already inflated from fragment_trim_video, with no binding component.
    return (FragmentTrimVideoBinding) ViewDataBinding.bind(null, view, com.brarinor.R.layout.fragment_trim_video);
  }
}
