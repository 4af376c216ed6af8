package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.media3.ui.PlayerView;

import com.brarinor.ui.create_clip.CreateClipViewModel;
import com.brarinor.ui.view.VideoTimelineView;

import j7.PlaybackState;

/**
 * Landscape trim binding. It has no buttons and binds nothing from its variables.
 */
public final class FragmentTrimVideoBindingLandImpl extends FragmentTrimVideoBinding  {

    /**
     * Slot 0 is the root and has no listed id. 4 slots in total.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.brarinor.R.id.guideline_center, 1);
        sViewsWithIds.put(com.brarinor.R.id.video_view, 2);
        sViewsWithIds.put(com.brarinor.R.id.video_timeline, 3);
    }

    public FragmentTrimVideoBindingLandImpl(c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.i0(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentTrimVideoBindingLandImpl(c_2 bindingComponent, View root, Object[] bindings) {
        // The landscape layout has no mute or play/pause buttons
        super(bindingComponent, root
            , null
            , null
            , (VideoTimelineView) bindings[3]
            , (PlayerView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.brarinor.R.id.dataBinding, this);
        g0();
    }

    @Override
    public final void g0() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        j0();
    }

    @Override
    public final boolean e0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean k0(int variableId, Object variable)  {
        boolean variableSet = true;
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
        this.mPlayerState = PlayerState;
    }
    @Override
    public final void setViewModel(CreateClipViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public final void b0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
