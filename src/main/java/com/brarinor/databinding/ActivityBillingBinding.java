/*
 * Wraps the FrameLayout root of the activity_billing layout, which exposes no child views, so
 * callers can inflate or bind it and reach it through getRoot. Both inflate overloads end in bind,
 * which only null-checks the root and casts it.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarinor.R;

import androidx.viewbinding.ViewBinding;

/** View binding for {@code activity_billing.xml}. */
public final class ActivityBillingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ActivityBillingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityBillingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBillingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but attach false, so the view takes the parent's layout params
        // without being added. The addView below does the attaching, which means attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_billing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBillingBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityBillingBinding((FrameLayout) rootView);
    }
}
