/*
 * Binds the landscape trim-video layout, which has no mute or play/pause buttons and no bound
 * expressions. The setters only store the view model and playback state, and executeBindings just
 * clears the dirty flags.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import com.brarinor.ui.create_clip.CreateClipViewModel;
import com.brarinor.ui.view.VideoTimelineView;

import playback.PlaybackState;

public final class FragmentTrimVideoBindingLandImpl extends FragmentTrimVideoBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.brarinor.R.id.guideline_center, 1);
        sViewsWithIds.put(com.brarinor.R.id.video_view, 2);
        sViewsWithIds.put(com.brarinor.R.id.video_timeline, 3);
    }

    public FragmentTrimVideoBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots cover indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentTrimVideoBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The landscape layout has no mute or play/pause buttons
        super(bindingComponent, root
            , null
            , null
            , (VideoTimelineView) bindings[3]
            , (PlayerView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a lookup from it returns this instance.
        root.setTag(com.brarinor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 changes no views here; it only keeps hasPendingBindings() true until the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 goes to setViewModel and 11 goes to setPlayerState; any other id returns false.
        if (15 == variableId) {
            setViewModel((CreateClipViewModel) variable);
        }
        else if (11 == variableId) {
            setPlayerState((PlaybackState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlayerState(PlaybackState PlayerState) {
        // Stores the reference only, with no dirty bit or rebind, since no view in this layout
        // depends on it.
        this.mPlayerState = PlayerState;
    }
    @Override
    public final void setViewModel(CreateClipViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, so afterwards hasPendingBindings() returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
