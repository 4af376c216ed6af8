/*
 * Binds the layout fragment_email_auth to a submit button, email and password fields with their
 * input layouts, and a progress bar. It also holds two variables, an EmailAuthViewState and an
 * EmailAuthViewModel, which the constructor leaves null. The static factories inflate or bind
 * through ViewDataBinding for this layout id. The subclass implements setViewModel and
 * setAuthState to store those variables.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;
import com.brarinor.ui.emailauth.EmailAuthViewModel;
import com.brarinor.ui.emailauth.EmailAuthViewState;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Binding for fragment_email_auth.xml
 */
public abstract class FragmentEmailAuthBinding extends ViewDataBinding {

    /**
     * These two are not final and start null. They are intended to be set through setAuthState and
     * setViewModel.
     */
    public EmailAuthViewState state ;
    public EmailAuthViewModel viewModel;
    public final MaterialButton submitButton;
    public final TextInputEditText emailField;
    public final TextInputEditText passwordField;
    public final ProgressBar progressBar;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;

    /**
     * The arguments are positional, and the pairs of TextInputEditText and TextInputLayout share
     * types, so swapping email and password would still compile.
     */
    public FragmentEmailAuthBinding(Object _bindingComponent, View _root, MaterialButton submitButton, TextInputEditText emailField, TextInputEditText passwordField, ProgressBar progressBar, TextInputLayout emailLayout, TextInputLayout passwordLayout) {
        super(_bindingComponent, _root, 0);
        this. submitButton = submitButton;
        this. emailField = emailField;
        this. passwordField = passwordField;
        this. progressBar = progressBar;
        this. emailLayout = emailLayout;
        this. passwordLayout = passwordLayout;
    }

    public static FragmentEmailAuthBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentEmailAuthBinding inflate(
            LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_auth, null, false, bindingComponent);
    }

    public static FragmentEmailAuthBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies a null binding component. attachToRoot decides whether the view joins root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentEmailAuthBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_auth, root, attachToRoot, bindingComponent);
    }

    public static FragmentEmailAuthBinding bind(
            View view) {
        // Throws on the cast unless the view is the root of a fragment_email_auth layout.
        return (FragmentEmailAuthBinding) ViewDataBinding.bind(null, view, R.layout.fragment_email_auth);
    }

    /**
     * Both setters are left to the subclass, which decides how a new value reaches the views.
     */
    public abstract void setViewModel(EmailAuthViewModel  viewModel);
    public abstract void setAuthState(EmailAuthViewState  state);
}
