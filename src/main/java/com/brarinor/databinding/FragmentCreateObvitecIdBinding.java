/*
 * Binds the layout fragment_create_obvitec_id to Java fields: a frame layout, a progress bar, two
 * text views and a web view, plus one ObvitecState variable. The static inflate and bind factories
 * all end in ViewDataBinding, which builds the concrete subclass for this layout id. The subclass
 * implements setObvitecState and turns the state into view visibility. Callers inflate or bind
 * first, then push state through the setter.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

import createslid.ObvitecState;

/**
 * Binding for fragment_create_obvitec_id.xml
 */
public abstract class FragmentCreateObvitecIdBinding extends ViewDataBinding {

    /**
     * Assign this only through setObvitecState. The Impl setter also marks the state dirty, and
     * a direct write does not.
     */
    public ObvitecState state ;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final TextView titleText;
    public final WebView webView;

    /**
     * The 0 passed to the ViewDataBinding constructor is the count of locally observed fields, so
     * no observable objects are tracked by this binding.
     */
    public FragmentCreateObvitecIdBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, ProgressBar progressBar, TextView statusText, TextView titleText, WebView webView) {
        super(_bindingComponent, _root, 0);
        this. frameLayout = frameLayout;
        this. progressBar = progressBar;
        this. statusText = statusText;
        this. titleText = titleText;
        this. webView = webView;
    }

    /**
     * Delegates with a null binding component, so the layout is inflated with no parent and is not
     * attached.
     */
    public static FragmentCreateObvitecIdBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentCreateObvitecIdBinding inflate(
            LayoutInflater inflater, Object bindingComponent) {
        // The null parent means the root's layout parameters from the XML are not resolved against
        // any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_obvitec_id, null, false, bindingComponent);
    }

    public static FragmentCreateObvitecIdBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the two-argument form but lets the caller supply a parent and choose whether to
        // attach to it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentCreateObvitecIdBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_obvitec_id, root, attachToRoot, bindingComponent);
    }

    public static FragmentCreateObvitecIdBinding bind(
            View view) {
        // The view must be the root of an inflated fragment_create_obvitec_id layout, or the cast
        // to this type fails.
        return (FragmentCreateObvitecIdBinding) ViewDataBinding.bind(null, view, R.layout.fragment_create_obvitec_id);
    }

    /**
     * Implementations store the state, mark it dirty and request a rebind, so views update on the
     * next binding pass.
     */
    public abstract void setObvitecState(ObvitecState  state);
}
