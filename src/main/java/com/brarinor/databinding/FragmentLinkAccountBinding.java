/*
 * Abstract binding base for the link-account layout. It holds the five views that the layout
 * exposes and a LinkAccountState, which the generated subclass reads. Every static bind and
 * inflate method hands off to ViewDataBinding with R.layout.fragment_link_account. The overloads
 * without a component pass null, and inflate(inflater) inflates with no parent and no attachment.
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

import linkaccount.LinkAccountState;

public abstract class FragmentLinkAccountBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final WebView webView;
    /**
     * Set through setVariable in the subclass, which also marks it dirty; a direct assignment
     * schedules no rebind.
     */
    public LinkAccountState state;

    public FragmentLinkAccountBinding(Object component, View view, FrameLayout frameLayout, ProgressBar progressBar, TextView titleText, TextView subtitleText, WebView webView) {
        // The 0 means this binding tracks no observable fields.
        super(component, view, 0);
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
    }

    public static FragmentLinkAccountBinding bind(View view) {
        // The result is cast to this type, so the view must come from this layout.
        return (FragmentLinkAccountBinding)ViewDataBinding.bind(null, view, R.layout.fragment_link_account);
    }

    public static FragmentLinkAccountBinding inflate(LayoutInflater inflater) {
        return FragmentLinkAccountBinding.inflate(inflater, null);
    }

    public static FragmentLinkAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FragmentLinkAccountBinding.inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static FragmentLinkAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_account, parent, attachToParent, component);
    }

    @Deprecated
    public static FragmentLinkAccountBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_account, null, false, component);
    }
}
