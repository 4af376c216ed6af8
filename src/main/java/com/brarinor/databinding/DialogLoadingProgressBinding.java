/*
 * Binding for the dialog_loading_progress layout that exposes a cancel button, a progress bar and
 * a loading text under a ConstraintLayout root. The constructor is private, so instances come only
 * from bind. Both inflate overloads inflate the layout, optionally add it to the parent, then call
 * bind. bind checks the three child ids in order and reports the first missing one.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarinor.R;

/** View binding for {@code dialog_loading_progress.xml}. */
public final class DialogLoadingProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnCancel;
    public final ProgressBar progressBar;
    public final TextView tvLoading;

    private DialogLoadingProgressBinding(ConstraintLayout rootView, Button btnCancel, ProgressBar progressBar, TextView tvLoading) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.progressBar = progressBar;
        this.tvLoading = tvLoading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogLoadingProgressBinding bind(View rootView) {
        int id;
        // id is updated before each lookup so the code after the block knows which view was
        // missing. For example, with only tv_loading absent, the exception message carries the
        // resource name of tv_loading.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            return new DialogLoadingProgressBinding(layout, btnCancel, progressBar, tvLoading);
        }
        // getResourceName returns the full package:type/entry name of the id, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogLoadingProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLoadingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false here, so the inflater only borrows the parent's layout params. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_loading_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
