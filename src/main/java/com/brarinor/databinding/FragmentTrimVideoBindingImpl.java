/*
 * Binds the portrait trim-video layout. A pass driven by the bits in mDirtyFlags picks the
 * play/pause and mute icons from a PlaybackState, and the two buttons forward clicks through
 * ClickCallback to the CreateClipViewModel. Setters store their variable, OR in their bit (0x1
 * player state, 0x2 view model) and request a rebind; invalidateAll() sets 0x4, which also
 * reattaches the click listeners. The timeline and player views are only held in fields and are
 * not bound here.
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

import com.brarinor.ui.create_clip.CreateClipViewModel;
import com.brarinor.ui.view.VideoTimelineView;

import playback.PlaybackState;

import callback.ClickCallback;

public final class FragmentTrimVideoBindingImpl extends FragmentTrimVideoBinding implements ClickCallback.Listener {

    /**
     * Slots 3 to 5 are keyed by id; slots 1 and 2 hold the buttons and slot 0 holds the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.brarinor.R.id.guideline_center, 3);
        sViewsWithIds.put(com.brarinor.R.id.video_view, 4);
        sViewsWithIds.put(com.brarinor.R.id.video_timeline, 5);
    }
    // Click handlers: 2 toggles mute, 1 toggles playback
    public final ClickCallback mCallback6;
    public final ClickCallback mCallback5;

    public FragmentTrimVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentTrimVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (VideoTimelineView) bindings[5]
            , (PlayerView) bindings[4]
            );
        // Clears the view tags once the views are held in fields, and then stores this binding on
        // the root view for later lookup.
        this.btnMute.setTag(null);
        this.btnPlayPause.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.brarinor.R.id.dataBinding, this);
        // Created before invalidateAll(), and the ids 1 and 2 must match the sourceId branches below.
        mCallback6 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. 0x4 meets both the 0x5 and 0x4 checks, so one pass
                // sets both icons and both listeners.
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
        // An unknown id returns false, so callers can tell the layout lacks that variable.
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
        // The field is written before the bit is set, so the pass that sees the bit reads the new
        // state.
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
            // 0x2 triggers a pass but matches neither mask, because mViewModel is read only at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brarinor.BR.viewModel);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during the pass sets fresh bits
        // and gets a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaybackState playerState = mPlayerState;
        boolean playerStatePlayingBoolean = false;
        Drawable playerStatePlayingBooleanDrawableRDrawableIcPauseDrawableRDrawableIcPlay = null;
        boolean playerStateMutedBoolean = false;
        Drawable playerStateMutedBooleanDrawableRDrawableIcMuteDrawableRDrawableIcUnmute = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null state leaves both flags false, which selects the play icon and the
                // silent-mode-off icon.
                if (playerState != null) {
                    // read playerState.playing
                    playerStatePlayingBoolean = playerState.isPlaying();
                    // read playerState.muted
                    playerStateMutedBoolean = playerState.isMuted();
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

                // read playerState.playing ? @drawable/ic_pause : @drawable/ic_play
                playerStatePlayingBooleanDrawableRDrawableIcPauseDrawableRDrawableIcPlay = playerStatePlayingBoolean ? AppCompatResources.getDrawable(btnPlayPause.getContext(), android.R.drawable.ic_media_pause) : AppCompatResources.getDrawable(btnPlayPause.getContext(), android.R.drawable.ic_media_play);
                // read playerState.muted ? @drawable/ic_mute : @drawable/ic_unmute
                playerStateMutedBooleanDrawableRDrawableIcMuteDrawableRDrawableIcUnmute = playerStateMutedBoolean ? AppCompatResources.getDrawable(btnMute.getContext(), android.R.drawable.ic_lock_silent_mode) : AppCompatResources.getDrawable(btnMute.getContext(), android.R.drawable.ic_lock_silent_mode_off);
        }
        // Example: with playing=false and muted=true, btnPlayPause gets the media-play icon and
        // btnMute gets the silent-mode icon.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnMute.setImageDrawable(playerStateMutedBooleanDrawableRDrawableIcMuteDrawableRDrawableIcUnmute);
            this.btnPlayPause.setImageDrawable(playerStatePlayingBooleanDrawableRDrawableIcPauseDrawableRDrawableIcPlay);
        }
        // Listeners are set only on 0x4 passes, so player-state updates alone do not reattach
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnMute.setOnClickListener(mCallback6);
            this.btnPlayPause.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(View callbackArg_0, int sourceId) {
        // Reads mViewModel when clicked; if it is null, the click is ignored.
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
