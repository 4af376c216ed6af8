/*
 * Binds the landscape region-selection layout, which has no mute or play/pause buttons, so only
 * the visibility binding of tvLayers follows the playback state. setPlayerState marks bit 0x1 and
 * requests a rebind. executeBindings then reads ready() and passes its negation to bindVisibility.
 * The view model is stored but never read here, and no click listeners are attached.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinor.ui.create_clip.CreateClipViewModel;
import com.brarinor.ui.view.RegionsView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import playback.PlaybackState;

import bindings.BindingAdapters;

public final class FragmentSelectRegionsBindingLandImpl extends FragmentSelectRegionsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.brarinor.R.id.vertical_guideline, 2);
        sViewsWithIds.put(com.brarinor.R.id.video_container, 3);
        sViewsWithIds.put(com.brarinor.R.id.video_view, 4);
        sViewsWithIds.put(com.brarinor.R.id.regions_view, 5);
        sViewsWithIds.put(com.brarinor.R.id.tv_layers, 6);
        sViewsWithIds.put(com.brarinor.R.id.btn_add_layer, 7);
        sViewsWithIds.put(com.brarinor.R.id.recycler_view, 8);
    }

    public FragmentSelectRegionsBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots cover indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentSelectRegionsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The landscape layout has no mute or play/pause buttons
        super(bindingComponent, root
            , (MaterialButton) bindings[7]
            , null
            , null
            , (RecyclerView) bindings[8]
            , (RegionsView) bindings[5]
            , (View) bindings[1]
            , (PlayerView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // tvLayers keeps a fixed string tag, and the root's dataBinding tag lets a later lookup
        // from the root return this instance.
        this.tvLayers.setTag("input_regions");
        root.setTag(com.brarinor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which passes the 0x5 checks, so the first pass
                // applies a visibility even while the player state is still null.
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
        // Ids are compared as plain numbers: 11 goes to setPlayerState, 15 goes to setViewModel,
        // and any other id returns false.
        if (11 == variableId) {
            setPlayerState((PlaybackState) variable);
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
    public final void setPlayerState(PlaybackState PlayerState) {
        this.mPlayerState = PlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange() notifies observers of every property of this binding, not only the player
        // state.
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setViewModel(CreateClipViewModel ViewModel) {
        // Only stores the reference; no dirty bit or rebind follows, and no binding in this class
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaybackState playerState = mPlayerState;
        boolean playerStateNotReady = false;

        // A null state and a state that is not ready both give true for playerStateNotReady.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean playerStateReady = false;
                if (playerState != null) {
                    // read playerState.ready()
                    playerStateReady = playerState.ready();
                }
                // read !playerState.ready()
                playerStateNotReady = !playerStateReady;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The cast requires tvLayers to be a MaterialTextView; otherwise it throws
            // ClassCastException.
            BindingAdapters.bindVisibility((MaterialTextView) this.tvLayers, playerStateNotReady);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings() is true until the constructor's
     * invalidateAll() narrows the value to 0x4 and a pass clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
