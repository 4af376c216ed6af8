/*
 * Abstract binding base for the login layout, exposing the login button, the root layout and the
 * card list. Its bind and inflate helpers all resolve R.layout.fragment_login through
 * ViewDataBinding, passing a null component when none is given. It declares no bound variable, so
 * callers use it only to reach these three views.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brarinor.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    public final MaterialButton loginButton;
    public final ConstraintLayout rootLayout;
    public final EpoxyRecyclerView cardRecyclerView;

    public FragmentLoginBinding(Object component, View view, MaterialButton loginButton, ConstraintLayout rootLayout, EpoxyRecyclerView cardRecyclerView) {
        // Zero tracked observable fields.
        super(component, view, 0);
        this.loginButton = loginButton;
        this.rootLayout = rootLayout;
        this.cardRecyclerView = cardRecyclerView;
    }

    public static FragmentLoginBinding bind(View view) {
        return (FragmentLoginBinding)ViewDataBinding.bind(null, view, R.layout.fragment_login);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        // Delegates to the deprecated overload with a null component, so the layout is inflated
        // with no parent and is not attached.
        return FragmentLoginBinding.inflate(inflater, null);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FragmentLoginBinding.inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, component);
    }

    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }
}
