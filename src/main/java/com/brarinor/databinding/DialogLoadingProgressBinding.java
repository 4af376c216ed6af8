package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.brarinor.R;

import viewbinding.ViewBinding;

/** View binding for {@code dialog_loading_progress.xml}. */
public final class DialogLoadingProgressBinding implements ViewBinding {

    /**
     * All three children must exist; the first absent id is reported in the NullPointerException.
     */
    public static DialogLoadingProgressBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // The cast still throws ClassCastException if the root is not a ConstraintLayout, even
            // though the result is not kept.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            // The returned binding carries no view fields; the lookups above only confirm the
            // views exist.
            return new DialogLoadingProgressBinding();
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogLoadingProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLoadingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; the root is added to the parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_loading_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
