/*
 * Binds a layout with four switches, a regions view, a pattern spinner and a texture view to a
 * PlaybackState and a CreateClipViewModel. setState and setViewModel store their value, set a
 * dirty bit and request a rebind. executeBindings later copies the four checked flags from the
 * state onto the switches. Each switch gets a CheckListener that carries a numeric id, and those
 * listeners send toggles back through _internalCallbackOnCheckedChanged to the view model. Dirty
 * bits are read and cleared under the object's lock, while the variables themselves are written
 * outside it.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import callback.CheckListener;

import com.brarinor.ui.create_clip.CreateClipViewModel;
import com.brarinor.ui.view.RegionsView;

import playback.PlaybackState;
import arrange.ToggleOutroEvent;
import arrange.TogglePublishedEvent;

import androidx.lifecycle.ViewModelKt;

import base.BaseViewModel;

public final class FragmentArrangeRegionsBindingLandImpl extends FragmentArrangeRegionsBinding implements CheckListener.Listener {
    /**
     * Untagged views are looked up by id and placed in slots 5 to 9 of the bindings array that
     * mapBindings fills; slots 0 to 4 come from view tags.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(com.brarinor.R.id.vertical_guideline, 5);
        sViewIds.put(com.brarinor.R.id.spinner_layout_pattern, 6);
        sViewIds.put(com.brarinor.R.id.video_container, 7);
        sViewIds.put(com.brarinor.R.id.texture_view, 8);
        sViewIds.put(com.brarinor.R.id.regions_view, 9);
    }
    
    /**
     * Dirty bits are 0x1 for state, 0x2 for the view model and 0x4 for a full rebind. The field
     * starts with all bits set, but the constructor's invalidateAll() replaces that with 0x4.
     */
    public long dirtyFlags = -1L;
    /**
     * Each listener is built in the constructor with its own id, and
     * _internalCallbackOnCheckedChanged receives that id as sourceId.
     */
    public final CheckListener switchOutroListener;
    public final CheckListener switchBlurListener;
    public final CheckListener switchWatermarkListener;
    public final CheckListener switchPublishedListener;
    
    public FragmentArrangeRegionsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns 10 slots, filled from view tags and from
        // sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }
    // Receives the views already resolved from the layout so they can be handed to the parent constructor.
    private FragmentArrangeRegionsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, null, null,
            (SwitchCompat) bindings[2],
            (SwitchCompat) bindings[4],
            (SwitchCompat) bindings[1],
            (SwitchCompat) bindings[3],
            (RegionsView) bindings[9],
            (AppCompatSpinner) bindings[6],
            (TextureView) bindings[8]);
        // The guideline and video container are fetched only as locals and take no part in
        // binding.
        Guideline verticalGuideline = (Guideline) bindings[5];
        FrameLayout videoContainer = (FrameLayout) bindings[7];
        this.switchBlur.setTag(null);
        this.switchPublished.setTag(null);
        this.switchOutro.setTag(null);
        this.switchWatermark.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be found from the
        // view.
        root.setTag(com.brarinor.R.id.dataBinding, this);
        // The ids 1 to 4 given here must match the cases handled in
        // _internalCallbackOnCheckedChanged.
        switchOutroListener = new CheckListener(this, 4);
        switchBlurListener = new CheckListener(this, 2);
        switchWatermarkListener = new CheckListener(this, 1);
        switchPublishedListener = new CheckListener(this, 3);
        // Schedules the first full pass, which seeds the switches and attaches the listeners.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs during the pass marks a
        // fresh rebind and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlaybackState state = this.mstate;
        // 0x5 selects the state bit and the full-rebind bit, so the view-model bit 0x2 alone
        // writes no switch. Example: after only setViewModel the flags are 0x2, stateDirty is 0
        // and no switch changes.
        long stateDirty = 0x5L & dirtyFlags;
        boolean outroChecked;
        boolean publishedChecked;
        boolean watermarkChecked;
        boolean blurChecked;
        // A null state unchecks all four switches.
        if (stateDirty != 0L && state != null) {
            outroChecked = state.outroChecked;
            publishedChecked = state.publishedChecked;
            watermarkChecked = state.watermarkChecked;
            blurChecked = state.blurChecked;
        } else {
            outroChecked = false;
            blurChecked = false;
            publishedChecked = false;
            watermarkChecked = false;
        }
        if (stateDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchBlur, blurChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchOutro, outroChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchWatermark, watermarkChecked);
            CompoundButtonBindingAdapter.setChecked(this.switchPublished, publishedChecked);
        }
        // The 0x4 bit is set only by invalidateAll(), so listeners are attached only on a full rebind.
        // Because setChecked runs first in that pass, the seeded values are set before any
        // listener is attached.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.switchBlur.setOnCheckedChangeListener(switchBlurListener);
            this.switchOutro.setOnCheckedChangeListener(switchOutroListener);
            this.switchWatermark.setOnCheckedChangeListener(switchWatermarkListener);
            this.switchPublished.setOnCheckedChangeListener(switchPublishedListener);
        }
    }
    // sourceId tells which switch fired: 1 third, 2 first, 3 fourth, 4 second.
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, boolean callbackArg_0) {
        // The view model is read when the callback fires, so the 0x2 bit needs no work in executeBindings().
        // With a null view model the toggle is dropped.
        switch (sourceId) {
            case 1: {
                CreateClipViewModel viewModel = this.mviewModel;
                if (viewModel != null) {
                    viewModel.setThirdChecked(callbackArg_0);
                }
                break;
            }
            case 2: {
                CreateClipViewModel viewModel = this.mviewModel;
                if (viewModel != null) {
                    viewModel.setFirstChecked(callbackArg_0);
                }
                break;
            }
            case 3: {
                BaseViewModel viewModel = this.mviewModel;
                if (viewModel != null) {
                    // The event carries the new checked value and is handled in the view model's
                    // coroutine scope.
                    viewModel.handleEvent(ViewModelKt.getViewModelScope(viewModel), new ToggleOutroEvent(callbackArg_0));
                }
                break;
            }
            case 4: {
                BaseViewModel viewModel = this.mviewModel;
                if (viewModel != null) {
                    viewModel.handleEvent(ViewModelKt.getViewModelScope(viewModel), new TogglePublishedEvent(callbackArg_0));
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because
            // invalidateAll leaves 0x4 set.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 11 and 15 select the state and the view model. Any other id stores nothing and
        // returns false.
        boolean variableSet = true;
        if (11 == variableId) {
            setState((PlaybackState) variable);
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
    public final void setState(PlaybackState state) {
        this.mstate = state;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyChange tells observers of this binding that it changed, and requestRebind then
        // schedules executeBindings.
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setViewModel(CreateClipViewModel viewModel) {
        this.mviewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are dropped. 0x4 alone still makes
            // executeBindings() refresh every switch and attach the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
