/*
 * Binds the layout fragment_dashboard to seven view fields: a progress bar, an Epoxy recycler
 * view, a swipe-refresh container, a toolbar and three text views, plus one DashboardViewState
 * variable. The static factories inflate or bind through ViewDataBinding for this layout id. The
 * concrete subclass implements setDashboardState, which stores the state and schedules a pass that
 * sets view visibility from it.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brarinor.R;
import com.google.android.material.appbar.MaterialToolbar;

import com.brarinor.ui.dashboard.DashboardViewState;

/**
 * Binding for fragment_dashboard.xml
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {

    /**
     * Meant to be set through setDashboardState. A direct write does not mark the binding dirty.
     */
    public DashboardViewState state ;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView loadingText;

    /**
     * The arguments are positional. titleText, subtitleText and loadingText share a type, so
     * callers must keep their order.
     */
    public FragmentDashboardBinding(Object _bindingComponent, View _root, ProgressBar progressBar, EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, TextView titleText, TextView subtitleText, TextView loadingText) {
        super(_bindingComponent, _root, 0);
        this. progressBar = progressBar;
        this. recyclerView = recyclerView;
        this. swipeRefresh = swipeRefresh;
        this. toolbar = toolbar;
        this. titleText = titleText;
        this. subtitleText = subtitleText;
        this. loadingText = loadingText;
    }

    public static FragmentDashboardBinding inflate(
            LayoutInflater inflater) {
        // Delegates with a null binding component, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentDashboardBinding inflate(
            LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, null, false, bindingComponent);
    }

    public static FragmentDashboardBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentDashboardBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
    }

    public static FragmentDashboardBinding bind(
            View view) {
        // The view must be the root of an inflated fragment_dashboard layout, or the cast fails.
        return (FragmentDashboardBinding) ViewDataBinding.bind(null, view, R.layout.fragment_dashboard);
    }

    /**
     * Implementations are expected to store the state and request a rebind.
     */
    public abstract void setDashboardState(DashboardViewState  state);
}
