/*
 * Turns an AuthViewState into visibility for the progress bar, the failure text, the authorizing
 * text and the web view. setState stores the state, sets bit 0x1 and asks for a rebind.
 * executeBindings then reads failed, authorizing and loading and derives each view's visibility
 * from them. The extra local flag bits only decide which state getters are called during that
 * pass.
 */
package com.brarinor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarinor.BR;

import app.ui.twitchauth.AuthViewState;

import bindings.BindingAdapters;

/**
 * Chooses which of the progress bar, error text, authorizing text and web view are shown, based on
 * AuthViewState.
 */
public final class FragmentAuthBindingImpl extends FragmentAuthBinding {
    /**
     * Only 0x1 (state) and 0x2 (full rebind) are ever stored. Bits 0x4 to 0x80 are set only on the
     * local copy inside executeBindings() and are never written back.
     */
    public long dirtyFlags = -1L;
    
    public FragmentAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // This layout has five tagged views and no untagged ids, so null is passed instead of an
        // id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    // Receives the views already resolved from the layout so they can be handed to the parent constructor.
    private FragmentAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (FrameLayout) bindings[0],
            (ProgressBar) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[3],
            (WebView) bindings[1]);

        this.frameLayout.setTag(null);
        this.progressBar.setTag(null);
        this.failedText.setTag(null);
        this.authorizingText.setTag(null);
        this.webView.setTag(null);
        root.setTag(com.brarinor.R.id.dataBinding, this);
        // Leaves bit 0x2 set, so the first executeBindings applies visibility even before any
        // state is given.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AuthViewState state = this.mState;
        // Either the state bit or the full-rebind bit starts the work; with neither bit set, no
        // view is touched.
        long stateDirty = dirtyFlags & 0x3L;
        boolean webViewVisible = false;
        boolean failed;
        boolean authorizing;
        boolean notAuthorizing;
        if (stateDirty != 0L) {
            if (state != null) {
                failed = state.getFailed();
                authorizing = state.getAuthorizing();
            } else {
                failed = false;
                authorizing = false;
            }
            // The extra bits record which of the remaining state fields still have to be read.
            if (stateDirty != 0L) {
                // While authorizing, 0x80 is set and loading is never read; otherwise 0x40 allows
                // the loading read.
                if (authorizing) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            notAuthorizing = !authorizing;
            if ((dirtyFlags & 0x3L) != 0L) {
                if (notAuthorizing) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            notAuthorizing = false;
            failed = false;
            authorizing = false;
        }
        boolean idle;
        // idle becomes true only when not authorizing (0x20) and not failed.
        if ((0x20L & dirtyFlags) != 0L) {
            idle = !failed;
        } else {
            idle = false;
        }
        boolean loading;
        if ((0x40L & dirtyFlags) != 0L && state != null) {
            loading = state.getLoading();
        } else {
            loading = false;
        }
        long stateDirtyAfterFlags = dirtyFlags & 0x3L;
        boolean progressVisible;
        if (stateDirtyAfterFlags != 0L) {
            if (!notAuthorizing) {
                idle = false;
            }
            // Progress shows while authorizing, and otherwise follows loading. Example:
            // authorizing false and loading true gives true.
            progressVisible = authorizing ? true : loading;
            if (stateDirtyAfterFlags != 0L) {
                if (idle) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            progressVisible = false;
            idle = false;
        }
        // When idle (0x8), loading is read again from the state; with a null state it falls back
        // to the local value, which is false.
        boolean notLoading = (dirtyFlags & 0x8L) != 0L ? !(state != null ? state.getLoading() : loading) : false;
        long stateDirtyFinal = dirtyFlags & 0x3L;
        // The web view shows only when not authorizing, not failed and not loading. Example: a
        // null state makes all three flags false, so the web view is shown and the other three
        // views are hidden.
        if (stateDirtyFinal != 0L && idle) {
            webViewVisible = notLoading;
        }
        if (stateDirtyFinal != 0L) {
            BindingAdapters.setVisible(this.progressBar, progressVisible);
            BindingAdapters.setVisible(this.failedText, failed);
            BindingAdapters.setVisible(this.authorizingText, authorizing);
            BindingAdapters.setVisible(this.webView, webViewVisible);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((AuthViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(AuthViewState state) {
        this.mState = state;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers registered for BR.state are told the property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.state);
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported here.
        return false;
    }
}
