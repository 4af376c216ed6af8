/*
 * Binds the pager layout variant that has mute and play buttons. The constructor maps a seven-slot
 * view array, creates ClickCallback objects with source ids 2 for mute and 1 for play that route
 * clicks to _internalCallbackOnClick, and invalidates everything. Each setter stores its value,
 * sets its own dirty bit, calls notifyChange and requests a rebind. executeBindings picks the
 * play/pause and mute/unmute icons from the playback state, attaches the click listeners on a full
 * rebind and passes the position to the bottom panel. A click calls toggleMute or togglePlayback
 * on the view model current at that moment, if one is set.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarinor.R;
import com.brarinor.ui.create_clip.CreateClipViewModel;

import callback.ClickCallback;

import playback.PlaybackState;

public final class FragmentCreateClipPagerBindingLandImpl extends FragmentCreateClipPagerBinding implements ClickCallback.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"pager_bottom_panel"}, new int[] {3}, new int[] {R.layout.pager_bottom_panel});
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2, cast below to the play and mute buttons, come from the views' binding tags
    // and not from this map.
    sViewsWithIds.put(R.id.tv_screen_name, 4);
    sViewsWithIds.put(R.id.ib_back, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }

  public final ClickCallback mMuteCallback;
  public final ClickCallback mPlayCallback;

  public FragmentCreateClipPagerBindingLandImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCreateClipPagerBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order matters here: slot 2 becomes btnMute and slot 1 becomes btnPlay.
    super(bindingComponent, root
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[5]
        , (com.brarinor.databinding.PagerBottomPanelBinding) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    // Clears the binding tags that mapBindings read.
    this.btnMute.setTag(null);
    this.btnPlay.setTag(null);
    ViewDataBinding includedBinding = this.pagerBottomPanel;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The ids 2 and 1 are the cases that _internalCallbackOnClick switches on.
    mMuteCallback = new ClickCallback(this, 2);
    mPlayCallback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls in every mask that executeBindings tests (0x12, 0x10, 0x14), so a full rebind
        // refreshes the icons, the listeners and the page.
        mDirtyFlags = 0x10L;
    }
    pagerBottomPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (pagerBottomPanel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids are matched against integer constants; any other id leaves state untouched and returns
    // false.
    if (11 == variableId) {
      setPlaybackState((PlaybackState) variable);
    }
    else if (4 == variableId) {
      setPosition((Integer) variable);
    }
    else if (15 == variableId) {
      setViewModel((CreateClipViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlaybackState(PlaybackState PlaybackState) {
    this.mPlaybackState = PlaybackState;
    synchronized(this) {
      // Bit 0x2 is picked up by mask 0x12, which redraws both button icons.
      mDirtyFlags |= 0x2L;
    }
    notifyChange();
    super.requestRebind();
  }
  @Override
  public void setPosition(Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Bit 0x4 is picked up by mask 0x14, which updates the panel's page.
      mDirtyFlags |= 0x4L;
    }
    notifyChange();
    super.requestRebind();
  }
  @Override
  public void setViewModel(CreateClipViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // No mask in executeBindings includes 0x8; the click handler reads mViewModel when the click
      // happens.
      mDirtyFlags |= 0x8L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaybackState playbackState = mPlaybackState;
    java.lang.Integer position = mPosition;
    android.graphics.drawable.Drawable playbackStateIsPlayingBoolean0PauseViewAndroidDrawableIcPlayViewAndroidDrawableIcPause = null;
    android.graphics.drawable.Drawable playbackStateIsMutedBoolean1MuteViewAndroidDrawableIcMuteViewAndroidDrawableIcUnmute = null;
    boolean playbackStateIsPlaying = false;
    boolean playbackStateIsMuted = false;

    if ((dirtyFlags & 0x12L) != 0) {

        // A null state leaves both flags false, which gives the play and unmute icons.
        if (playbackState != null) {
            // read playbackState.isPlaying
            playbackStateIsPlaying = playbackState.isPlaying;
            // read playbackState.isMuted
            playbackStateIsMuted = playbackState.isMuted;
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(playbackStateIsPlaying) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(playbackStateIsMuted) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // read playbackState.isPlaying ? @drawable/ic_pause : @drawable/ic_play
        playbackStateIsPlayingBoolean0PauseViewAndroidDrawableIcPlayViewAndroidDrawableIcPause = ((playbackStateIsPlaying) ? (AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.ic_pause)) : (AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.ic_play)));
        // read playbackState.isMuted ? @drawable/ic_mute : @drawable/ic_unmute
        playbackStateIsMutedBoolean1MuteViewAndroidDrawableIcMuteViewAndroidDrawableIcUnmute = ((playbackStateIsMuted) ? (AppCompatResources.getDrawable(btnMute.getContext(), R.drawable.ic_mute)) : (AppCompatResources.getDrawable(btnMute.getContext(), R.drawable.ic_unmute)));
    }
    // Example: isPlaying true and isMuted false give btnPlay ic_pause and btnMute ic_unmute.
    if ((dirtyFlags & 0x12L) != 0) {
        this.btnMute.setImageDrawable(playbackStateIsMutedBoolean1MuteViewAndroidDrawableIcMuteViewAndroidDrawableIcUnmute);
        this.btnPlay.setImageDrawable(playbackStateIsPlayingBoolean0PauseViewAndroidDrawableIcPlayViewAndroidDrawableIcPause);
    }
    // Listeners are attached only on a full rebind, which the constructor's invalidateAll ensures
    // at least once.
    if ((dirtyFlags & 0x10L) != 0) {
        this.btnMute.setOnClickListener(mMuteCallback);
        this.btnPlay.setOnClickListener(mPlayCallback);
    }
    // Runs when the position bit 0x4 or the full bit 0x10 is set; a null position is passed on as
    // is.
    if ((dirtyFlags & 0x14L) != 0) {
        this.pagerBottomPanel.setCurrentPage(position);
    }
    // Runs the included panel's own pending bindings after its page has been set.
    executeBindingsOn(this.pagerBottomPanel);
  }
  @Override
  public final void _internalCallbackOnClick(android.view.View callbackArg_0, int sourceId) {
    // Source ids other than 1 and 2 do nothing.
    switch(sourceId) {
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brarinor.ui.create_clip.CreateClipViewModel viewModel = mViewModel;

        // With no view model set, a mute click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.toggleMute();
        }
        break;
      }
      case 1: {

        boolean viewModelJavaLangObjectNull = false;
        com.brarinor.ui.create_clip.CreateClipViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A play click likewise does nothing without a view model.
        if (viewModelJavaLangObjectNull) {
          viewModel.togglePlayback();
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
