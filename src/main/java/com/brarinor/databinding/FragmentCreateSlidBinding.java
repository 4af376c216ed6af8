/*
 * Binds the layout fragment_create_slid, exposing only its back and create buttons as fields. It
 * holds no variables or setters. The static inflate and bind factories all route through
 * ViewDataBinding for this layout id, and it returns the concrete subclass.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_create_slid.xml
 */
public abstract class FragmentCreateSlidBinding extends ViewDataBinding {

    public final MaterialButton btnBack;
    public final MaterialButton btnCreateSlid;

    /**
     * Passes 0 locally observed fields to ViewDataBinding, so nothing observable is watched.
     */
    public FragmentCreateSlidBinding(Object _bindingComponent, View _root, MaterialButton btnBack, MaterialButton btnCreateSlid) {
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnCreateSlid = btnCreateSlid;
    }

    public static FragmentCreateSlidBinding inflate(
            LayoutInflater inflater) {
        // Uses a null binding component and inflates without a parent or attachment.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentCreateSlidBinding inflate(
            LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_slid, null, false, bindingComponent);
    }

    public static FragmentCreateSlidBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies a null binding component. Whether the view joins root depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentCreateSlidBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_slid, root, attachToRoot, bindingComponent);
    }

    public static FragmentCreateSlidBinding bind(
            View view) {
        // Casts the result, so the view must be the root of a fragment_create_slid layout.
        return (FragmentCreateSlidBinding) ViewDataBinding.bind(null, view, R.layout.fragment_create_slid);
    }

}
