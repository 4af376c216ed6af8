/*
 * Declares the abstract binding for the clip start layout. It holds final references to a get-clip
 * button, an upload button, the URL input and its TextInputLayout, a FrameLayout for synced clips,
 * a PlatformClipsCarouselBinding, a ViewStubProxy and a status text, plus the playback state and
 * view model fields. Subclasses supply these views through the constructor and implement the two
 * setters. The static inflate and bind helpers have the data binding library return instances for
 * R.layout.fragment_create_clip_start.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brarinor.R;
import com.brarinor.ui.create_clip.CreateClipViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import playback.PlaybackState;

public abstract class FragmentCreateClipStartBinding extends ViewDataBinding {

  public final MaterialButton btnGetClip;

  public final Button btnUploadVideo;

  public final TextInputEditText etUrl;

  public final FrameLayout flChooseFromSyncedClips;

  /**
   * Null when the layout lacks that view, since the subclasses check for it before binding it.
   */
  public final PlatformClipsCarouselBinding platformClipsTwitch;

  /**
   * The proxy's binding stays null until the stub has been inflated.
   */
  public final ViewStubProxy stubConnectYourAccount;

  public final TextInputLayout tilUrl;

  public final TextView tvStatus;

  public PlaybackState mPlaybackState;

  public CreateClipViewModel mViewModel;

  public FragmentCreateClipStartBinding(Object _bindingComponent, View _root,
      MaterialButton btnGetClip, Button btnUploadVideo, TextInputEditText etUrl,
      FrameLayout flChooseFromSyncedClips, PlatformClipsCarouselBinding platformClipsTwitch,
      ViewStubProxy stubConnectYourAccount, TextInputLayout tilUrl, TextView tvStatus) {
    // Zero locally observed fields are registered.
    super(_bindingComponent, _root, 0);
    this.btnGetClip = btnGetClip;
    this.btnUploadVideo = btnUploadVideo;
    this.etUrl = etUrl;
    this.flChooseFromSyncedClips = flChooseFromSyncedClips;
    this.platformClipsTwitch = platformClipsTwitch;
    this.stubConnectYourAccount = stubConnectYourAccount;
    this.tilUrl = tilUrl;
    this.tvStatus = tvStatus;
  }

  public abstract void setPlaybackState(PlaybackState playbackState);

  public abstract void setViewModel(CreateClipViewModel viewModel);

  /**
   * Delegates with a null component, so the default component is used.
   */
  public static FragmentCreateClipStartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentCreateClipStartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCreateClipStartBinding>inflateInternal(inflater, R.layout.fragment_create_clip_start, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any view group.
   */
  public static FragmentCreateClipStartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentCreateClipStartBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentCreateClipStartBinding>inflateInternal(inflater, R.layout.fragment_create_clip_start, null, false, component);
  }

  /**
   * The view must be the root of fragment_create_clip_start for the cast to hold.
   */
  public static FragmentCreateClipStartBinding bind(View view) {
    return (FragmentCreateClipStartBinding) ViewDataBinding.bind(null, view, R.layout.fragment_create_clip_start);
  }
}
