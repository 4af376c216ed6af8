/*
 * Setters store the state or view model, set a bit in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes only the
 * views that the set bits cover. The two TextChangedCallback objects carry source ids 1 and 2, so
 * that onTextChanged can tell email edits from password edits. The view model is never written
 * into a view; it is read only when an edit arrives.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import auth.EmailTextChanged;
import auth.PasswordTextChanged;

import bindings.BindingAdapters;

import callback.TextChangedCallback;

import com.brarinor.BR;
import com.brarinor.R;
import com.brarinor.ui.emailauth.EmailAuthViewModel;
import com.brarinor.ui.emailauth.EmailAuthViewState;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the email sign-in layout. It pushes EmailAuthViewState into the views and forwards edits of both
 * fields to the view model through TextChangedCallback.
 */
public final class FragmentEmailAuthBindingImpl extends FragmentEmailAuthBinding implements TextChangedCallback.Listener {

    /**
     * Maps view ids that carry no binding expression to their slots in the array that mapBindings
     * fills: toolbar 7, setup layout 8, title 9. The bound views take slots 0 to 6.
     */
    public static final SparseIntArray viewIdIndices;

    /**
     * Uses source id 2, against id 1 for the email callback. Both are installed as text watchers
     * only on a pass where bit 4 is set.
     */
    public final TextChangedCallback passwordCallback;
    public final TextChangedCallback emailCallback;
    /**
     * Bits of pending work: 1 means the state changed, 2 the view model, 4 a full invalidation.
     * The field is read and cleared under the object's lock.
     */
    public long dirtyFlags;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.toolbar, 7);
        viewIdIndices.put(R.id.root_custom_rtmp_setup, 8);
        viewIdIndices.put(R.id.txt_title, 9);
    }

    public FragmentEmailAuthBindingImpl(DataBindingComponent component, View view) {
        // Ten slots: the root, six bound views and the three id-only views listed in
        // viewIdIndices.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIdIndices));
    }

    private FragmentEmailAuthBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialButton) bindings[5], (TextInputEditText) bindings[2], (TextInputEditText) bindings[4], (ProgressBar) bindings[6], (TextInputLayout) bindings[1], (TextInputLayout) bindings[3]);
        // invalidateAll at the end of this constructor replaces this all-bits value with 4.
        this.dirtyFlags = -1L;
        ConstraintLayout setupLayout = (ConstraintLayout) bindings[8];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[7];
        TextView titleText = (TextView) bindings[9];
        // Tags are cleared on the views the binding has claimed, and the root then carries this
        // binding under R.id.dataBinding.
        this.submitButton.setTag(null);
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Both callbacks are assigned before invalidateAll schedules the first pass, which
        // installs them as watchers.
        this.passwordCallback = new TextChangedCallback(this, 2);
        this.emailCallback = new TextChangedCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence text) {
        boolean hasViewModel = false;
        if(sourceId != 1) {
            if(sourceId == 2) {
                EmailAuthViewModel model = this.viewModel;
                if(model != null) {
                    hasViewModel = true;
                }
                if(hasViewModel) {
                    model.dispatch(ViewModelKt.getViewModelScope(model), new PasswordTextChanged(text));
                }
            }
        }
        else {
            EmailAuthViewModel model = this.viewModel;
            if(model != null) {
                hasViewModel = true;
            }
            if(hasViewModel) {
                model.dispatch(ViewModelKt.getViewModelScope(model), new EmailTextChanged(text));
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean isLoading;
        long dirtyFlags;
        String passwordError;
        String emailError;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EmailAuthViewState currentState = this.state;
        boolean buttonEnabled = false;
        if((dirtyFlags & 5L) == 0L) {
            isLoading = false;
            emailError = null;
            passwordError = null;
        }
        else {
            // A null state clears both field errors, hides the progress bar and enables the
            // button, as if nothing were loading.
            if(currentState != null) {
                isLoading = currentState.isLoading();
                passwordError = currentState.getPasswordError();
                emailError = currentState.getEmailError();
            }
            else {
                emailError = null;
                passwordError = null;
                isLoading = false;
            }
            // Example: isLoading true gives a disabled submit button and a visible progress bar,
            // and false gives the reverse.
            buttonEnabled = !isLoading;
        }
        if((dirtyFlags & 5L) != 0L) {
            this.submitButton.setEnabled(buttonEnabled);
            BindingAdapters.setVisible(this.progressBar, isLoading);
            this.emailLayout.setError(emailError);
            this.passwordLayout.setError(passwordError);
        }
        // Only invalidateAll sets bit 4, so the watchers are installed on the first pass and after
        // each full invalidation, not on every state change.
        if((dirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, this.emailCallback, null, null);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, this.passwordCallback, null, null);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits, including the initial bit 4 before the first pass.
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 4 is set, but mask 5 in executeBindings covers it, so the state views and
            // the watchers are both refreshed.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if(BR.state == variableId) {
            this.setAuthState(((EmailAuthViewState)variable));
            return true;
        }
        if(17 != variableId) {
            return false;
        }
        this.setViewModel(((EmailAuthViewModel)variable));
        return true;
    }

    @Override
    public final void setAuthState(EmailAuthViewState state) {
        // The state is stored before the bit is set, so the pass that the rebind request triggers
        // reads the new value.
        this.state = state;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.state);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(EmailAuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 triggers a pass, but that pass writes no views; the new model takes effect on
            // the next text edit.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
