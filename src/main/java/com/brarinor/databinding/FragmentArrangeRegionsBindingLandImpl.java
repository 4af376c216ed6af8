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

import adapters.CheckedBindingAdapter;

import callback.CheckListener;

import com.brarinor.ui.create_clip.CreateClipViewModel;
import com.brarinor.ui.view.RegionsView;

import regions.PlaybackState;
import regions.ToggleModeEvent;
import regions.ToggleStateEvent;

import scope.ViewModelScope;

import viewmodel.BaseViewModel;

/**
 * Binds the landscape arrange-regions layout. Four switches mirror the PlaybackState flags, and
 * user toggles go back to the view model through CheckListener callbacks.
 */
public final class FragmentArrangeRegionsBindingLandImpl extends FragmentArrangeRegionsBinding implements CheckListener.Listener {
    public static final SparseIntArray sViewIds;
    static {
        // Maps views with no binding expression to their slot in the bindings array. Slots 5..9
        // are used here, so the array built in the public constructor needs 10 entries, with the
        // root at slot 0.
        sViewIds = new SparseIntArray();
        sViewIds.put(com.brarinor.R.id.vertical_guideline, 5);
        sViewIds.put(com.brarinor.R.id.spinner_layout_pattern, 6);
        sViewIds.put(com.brarinor.R.id.video_container, 7);
        sViewIds.put(com.brarinor.R.id.texture_view, 8);
        sViewIds.put(com.brarinor.R.id.regions_view, 9);
    }
    
    /**
     * Dirty bits are 0x1 for state, 0x2 for the view model and 0x4 for a full rebind. The field
     * starts with all bits set, but the constructor's g0() replaces that with 0x4.
     */
    public long dirtyFlags = -1L;
    public final CheckListener tCheckListener;
    public final CheckListener sCheckListener;
    public final CheckListener uCheckListener;
    public final CheckListener vCheckListener;
    
    public FragmentArrangeRegionsBindingLandImpl(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.i0(bindingComponent, root, 10, null, sViewIds));
    }
    // Receives the views already resolved from the layout so they can be handed to the parent constructor.
    private FragmentArrangeRegionsBindingLandImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, null, null,
            (SwitchCompat) bindings[2],
            (SwitchCompat) bindings[4],
            (SwitchCompat) bindings[1],
            (SwitchCompat) bindings[3],
            (RegionsView) bindings[9],
            (AppCompatSpinner) bindings[6],
            (TextureView) bindings[8]);
        Guideline verticalGuideline = (Guideline) bindings[5];
        FrameLayout videoContainer = (FrameLayout) bindings[7];
        this.firstSwitch.setTag(null);
        this.fourthSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.thirdSwitch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.brarinor.R.id.dataBinding, this);
        // Each listener carries the id that _internalCallbackOnCheckedChanged switches on. The ids
        // do not follow switch order, so keep them in step with that method's mapping.
        tCheckListener = new CheckListener(this, 4);
        sCheckListener = new CheckListener(this, 2);
        uCheckListener = new CheckListener(this, 1);
        vCheckListener = new CheckListener(this, 3);
        g0();
    }
    @Override
    public final void b0() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock. A setter that runs during this pass then marks its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlaybackState state = this.mstate;
        // The switches are re-read on a state change or a full rebind. A null state unchecks all
        // four.
        long stateDirty = 0x5L & dirtyFlags;
        boolean secondOn;
        boolean fourthOn;
        boolean thirdOn;
        boolean firstOn;
        if (stateDirty != 0L && state != null) {
            secondOn = state.secondOn;
            fourthOn = state.fourthOn;
            thirdOn = state.thirdOn;
            firstOn = state.firstOn;
        } else {
            secondOn = false;
            firstOn = false;
            fourthOn = false;
            thirdOn = false;
        }
        if (stateDirty != 0L) {
            CheckedBindingAdapter.setChecked(this.firstSwitch, firstOn);
            CheckedBindingAdapter.setChecked(this.secondSwitch, secondOn);
            CheckedBindingAdapter.setChecked(this.thirdSwitch, thirdOn);
            CheckedBindingAdapter.setChecked(this.fourthSwitch, fourthOn);
        }
        // The 0x4 bit is set only by g0(), so listeners are attached only on a full rebind.
        // Because setChecked runs first in that pass, the seeded values are set before any
        // listener is attached.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.firstSwitch.setOnCheckedChangeListener(sCheckListener);
            this.secondSwitch.setOnCheckedChangeListener(tCheckListener);
            this.thirdSwitch.setOnCheckedChangeListener(uCheckListener);
            this.fourthSwitch.setOnCheckedChangeListener(vCheckListener);
        }
    }
    // sourceId tells which switch fired: 1 third, 2 first, 3 fourth, 4 second.
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, boolean callbackArg_0) {
        // The view model is read when the callback fires, so the 0x2 bit needs no work in b0().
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
                    viewModel.handleEvent(ViewModelScope.of(viewModel), new ToggleModeEvent(callbackArg_0));
                }
                break;
            }
            case 4: {
                BaseViewModel viewModel = this.mviewModel;
                if (viewModel != null) {
                    viewModel.handleEvent(ViewModelScope.of(viewModel), new ToggleStateEvent(callbackArg_0));
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final boolean e0() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean k0(int variableId, Object variable) {
        // Only ids 11 (state) and 15 (view model) are accepted, and other ids return false. A
        // value of the wrong type throws ClassCastException.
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
        // The field is written before the bit is set, so a pass that sees the bit reads the new
        // state.
        this.mstate = state;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        G();
        j0();
    }
    @Override
    public final void setViewModel(CreateClipViewModel viewModel) {
        this.mviewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        G();
        j0();
    }
    @Override
    public final void g0() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are dropped. 0x4 alone still makes
            // b0() refresh every switch and attach the listeners.
            dirtyFlags = 0x4L;
        }
        j0();
    }
}
