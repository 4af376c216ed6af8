/*
 * Shows or hides the link-account views from a LinkAccountState. setVariable stores the state,
 * sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings clears the bits
 * and, when either is set, toggles the progress bar, title, subtitle and web view. It writes no
 * other view property.
 */
package com.brarinor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.BindingAdapters;

import com.brarinor.R;

import linkaccount.LinkAccountState;

public final class FragmentLinkAccountBindingImpl extends FragmentLinkAccountBinding {

    /**
     * Bit 1 marks a new state and bit 2 a full invalidation; the field is guarded by the object's
     * lock.
     */
    public long dirtyFlags;

    public FragmentLinkAccountBindingImpl(DataBindingComponent component, View view) {
        // Five slots and no id-only views: the frame at 0, web view 1, progress bar 2, subtitle 3,
        // title 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private FragmentLinkAccountBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[0], (ProgressBar) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (WebView) bindings[1]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean showTitle;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LinkAccountState currentState = this.state;
        boolean isLoading = false;
        boolean webViewVisible = false;
        // Both bits lead to the same refresh, so a full invalidation with a null state still
        // writes every visibility.
        if((dirtyFlags & 3L) == 0L) {
            showTitle = false;
        }
        else {
            // A null state hides the progress bar, title and subtitle and shows the web view.
            if(currentState != null) {
                showTitle = currentState.showTitle;
                isLoading = currentState.isLoading;
            }
            else {
                showTitle = false;
                isLoading = false;
            }
            // The web view is the inverse of loading, while the subtitle follows loading. Example:
            // isLoading true shows the progress bar and subtitle and hides the web view.
            webViewVisible = !isLoading;
        }
        if((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setVisible(this.progressBar, isLoading);
            BindingAdapters.setVisible(this.titleText, showTitle);
            BindingAdapters.setVisible(this.subtitleText, isLoading);
            BindingAdapters.setVisible(this.webView, webViewVisible);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the state and the flags untouched.
        if(com.brarinor.BR.state == variableId) {
            this.state = (LinkAccountState)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(com.brarinor.BR.state);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
