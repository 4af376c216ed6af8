/*
 * Maps a ClipViewState onto the clip screen. Four state flags decide which views are visible, and
 * the subtitle string is set on its text view. setState records the state, sets bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x4. executeBindings acts when either bit is
 * set. setVariable accepts the view model, but it has no effect on any view.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.ui.PlayerView;

import com.brarinor.BR;
import com.brarinor.ui.clip.ClipViewModel;
import com.google.android.material.button.MaterialButton;

import com.brarinor.ui.clip.ClipViewState;

import bindings.BindingAdapters;

/**
 * Drives the visibility of the overlay, buttons, progress bar, texts and player from ClipViewState.
 * It also sets the text of the subtitle.
 */
public final class FragmentClipBindingImpl extends FragmentClipBinding {
    /**
     * Three views without binding tags are found by id and placed in slots 12 to 14 of the
     * bindings array.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(com.brarinor.R.id.txt_title, 12);
        sViewIds.put(com.brarinor.R.id.img_close, 13);
        sViewIds.put(com.brarinor.R.id.tv_montage_badge, 14);
    }
    
    /**
     * Bit 0x1 marks a new state and bit 0x4 marks a full rebind. The constructor's invalidateAll
     * replaces the initial all-set value with 0x4.
     */
    public long dirtyFlags = -1L;
    
    public FragmentClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 15 slots: 0 to 11 come from tags and 12 to 14 come from sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds));
    }
    // Receives the views already resolved from the layout so they can be handed to the parent constructor.
    private FragmentClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (View) bindings[2],
            (MaterialButton) bindings[4],
            (MaterialButton) bindings[11],
            (MaterialButton) bindings[3],
            (ImageView) bindings[13],
            (ImageView) bindings[9],
            (View) bindings[8],
            (ProgressBar) bindings[7],
            (TextView) bindings[14],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[10],
            (TextView) bindings[12],
            (PlayerView) bindings[1]);

        // imgClose, tvMontageBadge and txtTitle come from sViewIds rather than layout tags, so they
        // are not cleared here.
        this.overlay.setTag(null);
        this.btnSave.setTag(null);
        this.playButton.setTag(null);
        this.btnShare.setTag(null);
        this.avatar.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.subtitle.setTag(null);
        this.loadingText.setTag(null);
        this.userNameText.setTag(null);
        this.playerView.setTag(null);
        root.setTag(com.brarinor.R.id.dataBinding, this);
        // Schedules the first pass with 0x4, so every view's visibility is applied once even
        // before a state is given.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setState that runs during the pass
        // sets a fresh bit.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClipViewState state = this.mState;
        // A null state hides every bound view and sets the subtitle to null.
        long stateDirty = dirtyFlags & 0x5L;
        boolean actionsVisible;
        boolean subtitleVisible;
        boolean loading;
        boolean mediaVisible;
        String subtitleContent;
        // All five values come from one state in a single pass. Example: loading true and
        // mediaVisible false shows the progress bar and loading text, and hides the player,
        // overlay, save and share buttons.
        if (stateDirty != 0L && state != null) {
            actionsVisible = state.getActionsVisible();
            subtitleVisible = state.getSubtitleVisible();
            loading = state.getLoading();
            mediaVisible = state.getMediaVisible();
            subtitleContent = state.getSubtitle();
        } else {
            actionsVisible = false;
            subtitleContent = null;
            subtitleVisible = false;
            loading = false;
            mediaVisible = false;
        }
        // mediaVisible drives the overlay, the save and share buttons, and the player.
        // actionsVisible drives the play button, avatar, divider and user name text. loading
        // drives the progress bar and loading text.
        if (stateDirty != 0L) {
            BindingAdapters.setVisible(this.overlay, mediaVisible);
            BindingAdapters.setVisible(this.btnSave, mediaVisible);
            BindingAdapters.setVisible(this.playButton, actionsVisible);
            BindingAdapters.setVisible(this.btnShare, mediaVisible);
            BindingAdapters.setVisible(this.avatar, actionsVisible);
            BindingAdapters.setVisible(this.divider, actionsVisible);
            BindingAdapters.setVisible(this.progressBar, loading);
            BindingAdapters.setVisible(this.subtitle, subtitleVisible);
            // The text is set even while the subtitle is hidden, so it is already in place when
            // subtitleVisible turns true.
            TextViewBindingAdapter.setText(this.subtitle, subtitleContent);
            BindingAdapters.setVisible(this.loadingText, loading);
            BindingAdapters.setVisible(this.userNameText, actionsVisible);
            BindingAdapters.setVisible(this.playerView, mediaVisible);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true after construction until the first pass clears the 0x4 bit.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Both known ids return true, and any other id returns false.
        if (BR.state == variableId) {
            setState((ClipViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            // The view model is accepted but not bound by this layout.
            ClipViewModel viewModel = (ClipViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(ClipViewState state) {
        this.mState = state;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of BR.state are notified before the rebind is requested.
        notifyPropertyChanged(BR.state);
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported.
        return false;
    }
}
