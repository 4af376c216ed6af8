/*
 * Concrete binding for fragment_create_obvitec_id that maps the layout's views into the parent's
 * fields and drives their visibility from ObvitecState. A 64-bit dirtyFlags word is shared between
 * the setter, invalidateAll and executeBindings. Bit 0x1 marks a new state and bit 0x2 marks a
 * full refresh, and both are guarded by the instance lock. executeBindings takes and clears the
 * flags, then reads the loading and error flags once and passes them to BindingAdapters.setVisible
 * for each of the four views.
 */
package com.brarinor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

import bindings.BindingAdapters;
import createslid.ObvitecState;

/**
 * Binding for fragment_create_obvitec_id.xml
 */
public final class FragmentCreateObvitecIdBindingImpl extends FragmentCreateObvitecIdBinding {

    /**
     * All bits start set. The constructor's invalidateAll call then resets them to 0x2.
     */
    public long dirtyFlags = -1L;
    /**
     * mapBindings collects five tagged views into an array, passing null for both the includes and
     * the id map, so every slot comes from a binding tag.
     */
    public FragmentCreateObvitecIdBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent,
                                                  View view) {
        this(_bindingComponent, view, ViewDataBinding.mapBindings(_bindingComponent, view, 5, null, null));
    }

    private FragmentCreateObvitecIdBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root
            , Object[] bindings) {
        // Slot order: 0 frame, 1 web view, 2 progress bar, 3 title, 4 status. Title and status are
        // both TextView, so swapping 3 and 4 would compile but bind the wrong view.
        super(_bindingComponent, _root, (FrameLayout) bindings[0], (ProgressBar) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (WebView) bindings[1]);
        // Clears the binding tags that mapBindings read, so the views no longer carry layout
        // markers.
        this. frameLayout.setTag(null);
        this. progressBar.setTag(null);
        this. statusText.setTag(null);
        this. titleText.setTag(null);
        this. webView.setTag(null);
        // Tagging the root lets a later bind(view) call return this instance instead of creating a
        // second binding.
        _root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x2 and schedules the first pass, so views get their initial
        // visibility even before any state is set.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter call made during the pass
        // marks a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this. dirtyFlags;
            this. dirtyFlags = 0;
        }
        boolean stateLoading = false;
        boolean stateError = false;
        boolean stateLoadingInverse = false;
        ObvitecState state = this. state;

        // 0x3 covers both the setter bit 0x1 and the invalidateAll bit 0x2, so either one
        // recomputes the values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state, loading and error stay false: the progress bar, title and
                // status are hidden and the web view is shown.
                if (state != null) {
                    // read loading
                    stateLoading = state.loading;
                    // read error
                    stateError = state.error;
                }


            // The web view is the opposite of loading. For example, loading true hides the web
            // view and shows the progress bar and title.
            stateLoadingInverse = !stateLoading;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisible(this. progressBar, stateLoading);
            BindingAdapters.setVisible(this. statusText, stateError);
            BindingAdapters.setVisible(this. titleText, stateLoading);
            BindingAdapters.setVisible(this. webView, stateLoadingInverse);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any pending 0x1 bit, but 0x2 alone still passes
            // the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves state untouched and returns false, telling the caller the
        // layout has no such variable.
        if (com.brarinor.BR.state == variableId) {
            setObvitecState((ObvitecState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setObvitecState(ObvitecState state) {
        this. state = state;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.state before the rebind is scheduled.
        notifyPropertyChanged(com.brarinor.BR.state);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
