/*
 * Keeps the fragment_arrange_regions views in step with a PlaybackState and forwards user input to
 * a CreateClipViewModel. The constructor maps eleven view slots, clears their tags, creates six
 * listeners that each carry a source id, and then invalidates. Setters and invalidateAll set bits
 * in dirtyFlags and request a rebind. executeBindings takes and clears those bits, pushes icons
 * and switch states for the state or full-invalidate bits, and attaches the listeners only on a
 * full invalidate. The listeners call the two _internalCallback methods, which dispatch on source
 * id to the view model.
 */
package com.brarinor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.ReduxViewModel;

import com.brarinor.ui.create_clip.CreateClipViewModel;
import com.brarinor.ui.view.RegionsView;

import androidx.lifecycle.ViewModelKt;

import playback.PlaybackState;
import arrange.ToggleOutroEvent;
import arrange.TogglePublishedEvent;

import callback.CheckListener;
import callback.ClickCallback;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class FragmentArrangeRegionsBindingImpl extends FragmentArrangeRegionsBinding implements CheckListener.Listener, ClickCallback.Listener {

  /**
   * Slots 7 to 10 are found by id. Slot 0 is the root and slots 1 to 6 are the buttons and
   * switches, giving the 11 slots passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.brarinor.R.id.spinner_layout_pattern, 7);
    sViewsWithIds.put(com.brarinor.R.id.video_container, 8);
    sViewsWithIds.put(com.brarinor.R.id.texture_view, 9);
    sViewsWithIds.put(com.brarinor.R.id.regions_view, 10);
  }
  /**
   * Bit 1 means the state changed, bit 2 the view model changed, and bit 4 a full invalidate.
   * Starting at -1 makes a rebind pending before the constructor's invalidateAll.
   */
  public long dirtyFlags = -1;
  public final CheckListener switchPublishedListener;
  public final ClickCallback muteClickListener;
  public final CheckListener switchWatermarkListener;
  public final CheckListener switchBlurListener;
  public final ClickCallback playPauseClickListener;
  public final CheckListener switchOutroListener;

  public FragmentArrangeRegionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentArrangeRegionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order, for example switchWatermark is slot 1 and switchOutro slot
    // 6. Keep these indexes matched to the layout.
    super(bindingComponent, root, (ImageButton) bindings[3], (ImageButton) bindings[2],
        (SwitchCompat) bindings[4], (SwitchCompat) bindings[6], (SwitchCompat) bindings[1],
        (SwitchCompat) bindings[5], (RegionsView) bindings[10], (AppCompatSpinner) bindings[7],
        (TextureView) bindings[9]);
    // The video container has no field, but its type is still checked.
    FrameLayout videoContainer = (FrameLayout) bindings[8];
    // Clears the tags mapBindings used to locate these views, so they are not left on the views.
    this.muteButton.setTag(null);
    this.playPauseButton.setTag(null);
    this.switchBlur.setTag(null);
    this.switchOutro.setTag(null);
    this.switchWatermark.setTag(null);
    this.switchPublished.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.brarinor.R.id.dataBinding, this);
    // The second argument is the source id passed back to the handlers. Each must match a case
    // there, for example 5 sends TogglePublishedEvent and 6 sends ToggleOutroEvent.
    this.switchPublishedListener = new CheckListener(this, 5);
    this.muteClickListener = new ClickCallback(this, 3);
    this.switchWatermarkListener = new CheckListener(this, 1);
    this.switchBlurListener = new CheckListener(this, 4);
    this.playPauseClickListener = new ClickCallback(this, 2);
    this.switchOutroListener = new CheckListener(this, 6);
    // Runs last, so the rebind it requests happens only after every listener field above has been
    // assigned.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The bits are copied and zeroed under the lock. A setter that runs during the rest of this
    // method sets fresh bits and requests its own rebind instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    Drawable playPauseButtonStatePlaying = null;
    boolean outroChecked = false;
    Drawable muteButtonStateNotMuted = null;
    boolean blurChecked = false;
    PlaybackState state = this.state;
    boolean watermarkChecked = false;
    boolean publishedChecked = false;
    boolean playing = false;
    int muteButtonAndroidStateNotMuted = 0;
    boolean muted = false;
    int playPauseButtonAndroidStatePlaying = 0;
    // Mask 5 is the state bit plus the invalidate bit. A new state or invalidateAll refreshes
    // icons and switches, but a view model change alone (bit 2) updates no view.
    if ((dirtyFlags & 5L) != 0) {

        // A null state keeps every default false, so the switches come out unchecked and the icons
        // come out as play and unmute.
        if (state != null) {
          // read state.outroChecked
          outroChecked = state.outroChecked;
          // read state.playing
          playing = state.isPlaying();
          // read state.watermarkChecked
          watermarkChecked = state.watermarkChecked;
          // read state.publishedChecked
          publishedChecked = state.publishedChecked;
          // read state.muted
          muted = state.isMuted();
          // read state.blurChecked
          blurChecked = state.blurChecked;
        }
        if((dirtyFlags & 5L) != 0) {
          if(playing) {
                  dirtyFlags |= 16L;
          }
          else {
                  dirtyFlags |= 8L;
          }
        }
        if((dirtyFlags & 5L) != 0) {
          if(muted) {
                  dirtyFlags |= 64L;
          }
          else {
                  dirtyFlags |= 32L;
          }
        }

        // read state.playing ? @drawable/ic_pause : @drawable/ic_play
        playPauseButtonAndroidStatePlaying = ((playing) ? (com.brarinor.R.drawable.ic_pause) : (com.brarinor.R.drawable.ic_play));
        // read state.muted ? @drawable/ic_mute : @drawable/ic_unmute
        muteButtonAndroidStateNotMuted = ((muted) ? (com.brarinor.R.drawable.ic_mute) : (com.brarinor.R.drawable.ic_unmute));

        // Resource ids are chosen first, then loaded through AppCompatResources with each button's
        // own context. For example, playing true and muted false loads ic_pause for play/pause and
        // ic_unmute for mute.
        playPauseButtonStatePlaying = AppCompatResources.getDrawable(this.playPauseButton.getContext(), playPauseButtonAndroidStatePlaying);
        muteButtonStateNotMuted = AppCompatResources.getDrawable(this.muteButton.getContext(), muteButtonAndroidStateNotMuted);
    }
    if ((dirtyFlags & 5L) != 0) {
        this.muteButton.setImageDrawable(muteButtonStateNotMuted);
        this.playPauseButton.setImageDrawable(playPauseButtonStatePlaying);
        // On a full invalidate the switches are set before the listeners are attached below, so
        // that first pass does not report these values back. On later state passes, a changed
        // value reaches the attached listener and so the view model.
        CompoundButtonBindingAdapter.setChecked(this.switchBlur, blurChecked);
        CompoundButtonBindingAdapter.setChecked(this.switchOutro, outroChecked);
        CompoundButtonBindingAdapter.setChecked(this.switchWatermark, watermarkChecked);
        CompoundButtonBindingAdapter.setChecked(this.switchPublished, publishedChecked);
    }
    if ((dirtyFlags & 4L) != 0) {
        // Listeners are attached only on a full invalidate. They stay attached across later
        // passes, so setting them once is enough.
        this.muteButton.setOnClickListener(this.muteClickListener);
        this.playPauseButton.setOnClickListener(this.playPauseClickListener);
        this.switchBlur.setOnCheckedChangeListener(this.switchBlurListener);
        this.switchOutro.setOnCheckedChangeListener(this.switchOutroListener);
        this.switchWatermark.setOnCheckedChangeListener(this.switchWatermarkListener);
        this.switchPublished.setOnCheckedChangeListener(this.switchPublishedListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(View view, int sourceId) {
    // Ids 3 and 2 come from muteClickListener and playPauseClickListener. Any other id, or a null
    // view model, leaves the click unhandled.
    switch(sourceId) {
      case 3: {
        CreateClipViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleMute();
        }
        break;
      }
      case 2: {
        boolean viewModelJavaLangObjectNull = false;
        CreateClipViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.togglePlayback();
        }
        break;
      }
    }
  }

  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId, boolean checked) {
    // Ids 1 and 4 call the view model's watermark and blur handlers directly, while ids 5 and 6
    // are sent as events together with the view model's scope.
    switch(sourceId) {
      case 1: {
        CreateClipViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onWatermarkChanged(checked);
        }
        break;
      }
      case 4: {
        CreateClipViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBlurChanged(checked);
        }
        break;
      }
      case 5: {
        // Typed as ReduxViewModel because sendEvent and the scope lookup are reached through that
        // type.
        ReduxViewModel<PlaybackState> viewModel = this.viewModel;
        if (viewModel != null) {
            // ViewModelKt.getViewModelScope supplies the view model's own viewModelScope as the
            // first argument to sendEvent.
            viewModel.sendEvent(ViewModelKt.getViewModelScope(viewModel), new TogglePublishedEvent(checked));
        }
        break;
      }
      case 6: {
        ReduxViewModel<PlaybackState> viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.sendEvent(ViewModelKt.getViewModelScope(viewModel), new ToggleOutroEvent(checked));
        }
        break;
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs, so pending state and view model bits are replaced. Bit 4 alone
        // already makes executeBindings redo every view update and attach the listeners.
        dirtyFlags = 0x4L;
    }
    requestRebind();
}
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (com.brarinor.BR.state == variableId) {
      setState((PlaybackState) variable);
    }
    else if (com.brarinor.BR.viewModel == variableId) {
      setViewModel((CreateClipViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setState(PlaybackState State) {
    // The field is written before the dirty bit and rebind request so executeBindings reads the
    // new state. notifyPropertyChanged reports BR.state to observers of this binding.
    this.state = State;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.brarinor.BR.state);
    requestRebind();
  }

  @Override
  public final void setViewModel(CreateClipViewModel ViewModel) {
    // Sets bit 2, which executeBindings never acts on, so no view is redrawn. The new view model
    // is picked up by the handlers at the next click or check.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.brarinor.BR.viewModel);
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
