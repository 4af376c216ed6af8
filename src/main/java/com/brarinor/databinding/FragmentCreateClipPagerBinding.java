/*
 * Declares the abstract binding for the clip pager layout. It holds final references to the
 * layout's mute, play and back buttons, the included bottom panel binding, the title text and the
 * ViewPager2, plus public fields for the position, playback state and view model. Subclasses
 * supply the views through the constructor and implement the three setters. The static inflate and
 * bind helpers leave it to the data binding library to create a concrete instance for
 * R.layout.fragment_create_clip_pager.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarinor.R;
import com.brarinor.ui.create_clip.CreateClipViewModel;

import playback.PlaybackState;

public abstract class FragmentCreateClipPagerBinding extends ViewDataBinding {

  public final ImageButton btnMute;

  public final ImageButton btnPlay;

  public final ImageButton ibBack;

  public final PagerBottomPanelBinding pagerBottomPanel;

  public final TextView tvScreenName;

  public final ViewPager2 viewPager;

  public Integer mPosition;

  public PlaybackState mPlaybackState;

  public CreateClipViewModel mViewModel;

  public FragmentCreateClipPagerBinding(Object _bindingComponent, View _root,
      ImageButton btnMute, ImageButton btnPlay, ImageButton ibBack,
      PagerBottomPanelBinding pagerBottomPanel, TextView tvScreenName, ViewPager2 viewPager) {
    // The third argument, 1, is the count of locally observed fields handed to ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.btnMute = btnMute;
    this.btnPlay = btnPlay;
    this.ibBack = ibBack;
    this.pagerBottomPanel = pagerBottomPanel;
    this.tvScreenName = tvScreenName;
    this.viewPager = viewPager;
  }

  public abstract void setPosition(Integer position);

  public abstract void setPlaybackState(PlaybackState playbackState);

  public abstract void setViewModel(CreateClipViewModel viewModel);

  /**
   * Passes a null component, so the library's default binding component is used.
   */
  public static FragmentCreateClipPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentCreateClipPagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCreateClipPagerBinding>inflateInternal(inflater, R.layout.fragment_create_clip_pager, root, attachToRoot, component);
  }

  public static FragmentCreateClipPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentCreateClipPagerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentCreateClipPagerBinding>inflateInternal(inflater, R.layout.fragment_create_clip_pager, null, false, component);
  }

  /**
   * The view must be the root of fragment_create_clip_pager for the cast of the library's result
   * to hold.
   */
  public static FragmentCreateClipPagerBinding bind(View view) {
    return (FragmentCreateClipPagerBinding) ViewDataBinding.bind(null, view, R.layout.fragment_create_clip_pager);
  }
}
