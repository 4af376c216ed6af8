/*
 * Declares the binding for the region-selection layout. It holds final references to the screen's
 * views, which subclasses pull out of the inflated hierarchy and pass to the constructor. It also
 * holds two variables, a view model and a playback state, which subclasses store through the
 * abstract setters. The static inflate and bind methods delegate to ViewDataBinding, which creates
 * the concrete subclass; callers then set the variables, and the subclass schedules a rebind.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinor.ui.create_clip.CreateClipViewModel;
import com.brarinor.ui.view.RegionsView;
import com.google.android.material.button.MaterialButton;

import playback.PlaybackState;

public abstract class FragmentSelectRegionsBinding extends ViewDataBinding {
  public final MaterialButton btnAddLayer;

  public final ImageButton btnMute;

  public final ImageButton btnPlayPause;

  public final RecyclerView recyclerView;

  public final RegionsView regionsView;

  public final View tvLayers;

  public final PlayerView videoView;

  /**
   * Set only through setViewModel and null until that call, so any reader must handle null.
   */
  public CreateClipViewModel mViewModel;

  public PlaybackState mPlayerState;

  public FragmentSelectRegionsBinding(Object bindingComponent, View root,
      MaterialButton btnAddLayer, ImageButton btnMute, ImageButton btnPlayPause,
      RecyclerView recyclerView, RegionsView regionsView, View tvLayers, PlayerView videoView) {
    // The 0 is the number of observable fields the binding tracks, so no field-change listeners
    // are ever registered for it.
    super(bindingComponent, root, 0);
    this.btnAddLayer = btnAddLayer;
    this.btnMute = btnMute;
    this.btnPlayPause = btnPlayPause;
    this.recyclerView = recyclerView;
    this.regionsView = regionsView;
    this.tvLayers = tvLayers;
    this.videoView = videoView;
  }

  public abstract void setViewModel(CreateClipViewModel viewModel);

  public abstract void setPlayerState(PlaybackState playerState);

  public static FragmentSelectRegionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentSelectRegionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSelectRegionsBinding>inflateInternal(inflater,
        com.brarinor.R.layout.fragment_select_regions, root, attachToRoot, component);
  }

  public static FragmentSelectRegionsBinding inflate(LayoutInflater inflater) {
    // Here null is the Object component, so the call resolves to the two-argument overload below,
    // which inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentSelectRegionsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentSelectRegionsBinding>inflateInternal(inflater,
        com.brarinor.R.layout.fragment_select_regions, null, false, component);
  }

  public static FragmentSelectRegionsBinding bind(View view) {
    // Binds a view already inflated from fragment_select_regions, with no binding component.
    return (FragmentSelectRegionsBinding) ViewDataBinding.bind(null,
        view, com.brarinor.R.layout.fragment_select_regions);
  }
}
