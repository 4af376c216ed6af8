/*
 * Binds the portrait region-selection layout to a PlaybackState and a CreateClipViewModel. Each
 * setter records its change as a bit in mDirtyFlags (0x1 player state, 0x2 view model) and
 * requests a rebind, while invalidateAll() sets 0x4. executeBindings then takes and clears those
 * bits and updates the play/pause icon, the mute icon and the visibility binding of tvLayers from
 * the playback state. Clicks on the two buttons go through ClickCallback objects back into
 * _internalCallbackOnClick, which forwards them to whatever view model is set at click time.
 */
package com.brarinor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinor.ui.create_clip.CreateClipViewModel;
import com.brarinor.ui.view.RegionsView;
import com.google.android.material.button.MaterialButton;

import playback.PlaybackState;

import callback.ClickCallback;

import bindings.BindingAdapters;

public final class FragmentSelectRegionsBindingImpl extends FragmentSelectRegionsBinding implements ClickCallback.Listener {

    /**
     * Maps view ids to slots in the array that mapBindings builds; slots 0 to 3 are not keyed by
     * id here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.brarinor.R.id.video_container, 4);
        sViewsWithIds.put(com.brarinor.R.id.video_view, 5);
        sViewsWithIds.put(com.brarinor.R.id.regions_view, 6);
        sViewsWithIds.put(com.brarinor.R.id.tv_layers, 7);
        sViewsWithIds.put(com.brarinor.R.id.btn_add_layer, 8);
        sViewsWithIds.put(com.brarinor.R.id.recycler_view, 9);
    }
    // Click handlers: 2 toggles mute, 1 toggles playback
    public final ClickCallback mCallback4;
    public final ClickCallback mCallback3;

    public FragmentSelectRegionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size, one more than the highest slot used, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentSelectRegionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[8]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (RecyclerView) bindings[9]
            , (RegionsView) bindings[6]
            , (View) bindings[3]
            , (PlayerView) bindings[5]
            );
        // Clears the view tags once the views are held in fields; tvLayers gets a fixed string tag
        // instead of null.
        this.btnMute.setTag(null);
        this.btnPlayPause.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvLayers.setTag("input_regions");
        // Stores this binding on the root under R.id.dataBinding, so a later lookup from the root
        // view returns this instance.
        root.setTag(com.brarinor.R.id.dataBinding, this);
        // These are created before invalidateAll(), so a pass with bit 0x4 attaches non-null listeners. The
        // ids 1 and 2 must match the sourceId branches below.
        mCallback4 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than ORing them in. On its own, 0x4 passes both
                // the 0x5 and 0x4 checks, so one pass redraws both icons and reattaches both
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, means executeBindings has not
        // consumed it yet.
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
        // An unknown id returns false, so the caller can tell this layout has no such variable.
        if (com.brarinor.BR.playerState == variableId) {
            setPlayerState((PlaybackState) variable);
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
    public final void setPlayerState(PlaybackState PlayerState) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new state.
        this.mPlayerState = PlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brarinor.BR.playerState);
        requestRebind();
    }
    @Override
    public final void setViewModel(CreateClipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 triggers a pass but matches neither mask in executeBindings, because the view
            // model is read only when a button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brarinor.BR.viewModel);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during the pass sets fresh bits
        // and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean playerStateNotReady = false;
        PlaybackState playerState = mPlayerState;
        boolean playerStatePlayingBoolean = false;
        boolean playerStateReady = false;
        Drawable playerStatePlayingBooleanDrawableRDrawableIcPauseDrawableRDrawableIcPlay = null;
        boolean playerStateMutedBoolean = false;
        Drawable playerStateMutedBooleanDrawableRDrawableIcMuteDrawableRDrawableIcUnmute = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null state every flag stays false, so the play icon and the
                // silent-mode-off icon are shown and true is passed to bindVisibility.
                if (playerState != null) {
                    // read playerState.playing
                    playerStatePlayingBoolean = playerState.isPlaying();
                    // read playerState.muted
                    playerStateMutedBoolean = playerState.isMuted();
                    // read playerState.ready()
                    playerStateReady = playerState.ready();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(playerStatePlayingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(playerStateMutedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read !playerState.ready()
                playerStateNotReady = !playerStateReady;
                // read playerState.playing ? @drawable/ic_pause : @drawable/ic_play
                playerStatePlayingBooleanDrawableRDrawableIcPauseDrawableRDrawableIcPlay = playerStatePlayingBoolean ? AppCompatResources.getDrawable(btnPlayPause.getContext(), android.R.drawable.ic_media_pause) : AppCompatResources.getDrawable(btnPlayPause.getContext(), android.R.drawable.ic_media_play);
                // read playerState.muted ? @drawable/ic_mute : @drawable/ic_unmute
                playerStateMutedBooleanDrawableRDrawableIcMuteDrawableRDrawableIcUnmute = playerStateMutedBoolean ? AppCompatResources.getDrawable(btnMute.getContext(), android.R.drawable.ic_lock_silent_mode) : AppCompatResources.getDrawable(btnMute.getContext(), android.R.drawable.ic_lock_silent_mode_off);
        }
        // Example: with playing=true, muted=false and ready=true, btnPlayPause gets the
        // media-pause icon, btnMute gets the silent-mode-off icon, and bindVisibility receives
        // false for tvLayers.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnMute.setImageDrawable(playerStateMutedBooleanDrawableRDrawableIcMuteDrawableRDrawableIcUnmute);
            this.btnPlayPause.setImageDrawable(playerStatePlayingBooleanDrawableRDrawableIcPauseDrawableRDrawableIcPlay);
            BindingAdapters.bindVisibility(this.tvLayers, playerStateNotReady);
        }
        // Listeners are attached only on 0x4 passes, from the constructor or a later
        // invalidateAll(); a 0x1 pass leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnMute.setOnClickListener(mCallback4);
            this.btnPlayPause.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(View callbackArg_0, int sourceId) {
        // mViewModel is read at click time, so setting it after the first bind still routes
        // clicks; with no view model the click does nothing.
        if (sourceId == 1) {
            CreateClipViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.togglePlayback();
            }
        }
        else if (sourceId == 2) {
            CreateClipViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.toggleMute();
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The constructor's invalidateAll() replaces this all-ones value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
