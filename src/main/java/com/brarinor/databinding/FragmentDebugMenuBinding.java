/*
 * Binds the layout fragment_debug_menu and exposes a single button, copyTokenButton. It has no
 * variables. The static inflate and bind factories route through ViewDataBinding for this layout
 * id, which creates the concrete subclass.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

/**
 * Binding for fragment_debug_menu.xml
 */
public abstract class FragmentDebugMenuBinding extends ViewDataBinding {

    public final Button copyTokenButton;

    /**
     * Passes 0 locally observed fields to ViewDataBinding.
     */
    public FragmentDebugMenuBinding(Object _bindingComponent, View _root, Button copyTokenButton) {
        super(_bindingComponent, _root, 0);
        this.copyTokenButton = copyTokenButton;
    }

    public static FragmentDebugMenuBinding inflate(
            LayoutInflater inflater) {
        // Uses a null binding component and inflates without a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentDebugMenuBinding inflate(
            LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_debug_menu, null, false, bindingComponent);
    }

    public static FragmentDebugMenuBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies a null binding component. attachToRoot decides whether the view joins root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentDebugMenuBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_debug_menu, root, attachToRoot, bindingComponent);
    }

    public static FragmentDebugMenuBinding bind(
            View view) {
        // Throws on the cast unless the view is the root of a fragment_debug_menu layout.
        return (FragmentDebugMenuBinding) ViewDataBinding.bind(null, view, R.layout.fragment_debug_menu);
    }

}
