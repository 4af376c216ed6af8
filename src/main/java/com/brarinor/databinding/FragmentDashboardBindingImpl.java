/*
 * Concrete binding for fragment_dashboard that derives view visibility from DashboardViewState.
 * setDashboardState ORs bit 0x1 into dirtyFlags and invalidateAll sets 0x2, both under the
 * instance lock. executeBindings snapshots and clears the flags, then reads loading, error and
 * empty once. It combines them into list and empty-message visibility and applies each value with
 * BindingAdapters.setVisible.
 */
package com.brarinor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brarinor.BR;
import com.brarinor.R;
import com.google.android.material.appbar.MaterialToolbar;

import bindings.BindingAdapters;
import com.brarinor.ui.dashboard.DashboardViewState;

/**
 * Binding for fragment_dashboard.xml
 */
public final class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    /**
     * The toolbar and swipe-refresh views have no binding expressions, so they are found by id
     * into slots 6 and 7 rather than by tag.
     */
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.toolbar, 6);
        idMap.put(R.id.swipe_refresh, 7);
    }

    /**
     * All bits start set. The constructor's invalidateAll call then resets them to 0x2.
     */
    public long dirtyFlags = -1L;

    public FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent,
                                        View view) {
        // Eight slots: the root in 0, tagged views in 1 to 5, and the id-mapped views in 6 and 7.
        this(_bindingComponent, view, ViewDataBinding.mapBindings(_bindingComponent, view, 8, null, idMap));
    }

    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent,
            View _root,
            Object[] bindings) {
        // Three slots are TextViews, so reordering 2, 3 and 4 would compile but swap titleText,
        // subtitleText and loadingText.
        super(_bindingComponent, _root, (ProgressBar) bindings[5], (EpoxyRecyclerView) bindings[1], (SwipeRefreshLayout) bindings[7], (MaterialToolbar) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ProgressBar) bindings[5]).setTag(null);
        ((EpoxyRecyclerView) bindings[1]).setTag(null);
        ((TextView) bindings[2]).setTag(null);
        ((TextView) bindings[3]).setTag(null);
        ((TextView) bindings[4]).setTag(null);
        // Tagging the root lets bind(view) return this instance on later calls.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a state set during the pass is not
        // lost and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean stateLoading = false;
        boolean stateError = false;
        boolean stateEmpty = false;
        boolean emptyVisible = false;
        boolean listVisible = false;
        DashboardViewState state = this.state;

        // 0x3 matches both the setter bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null state leaves every flag false, so only the recycler view is shown.
            if (state != null) {
                stateLoading = state.getLoading();
                stateError = state.getError();
                stateEmpty = state.getEmpty();
            }
            // The empty message needs empty and not loading. For example, empty true and loading
            // true gives false, and only the progress bar and loading text show.
            emptyVisible = stateEmpty && !stateLoading;
            // the list shows only when nothing else does
            listVisible = !stateEmpty && !stateLoading && !stateError;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, with loading false, error true and empty false, the list and empty
            // title hide and the subtitle shows.
            BindingAdapters.setVisible(this.progressBar, stateLoading);
            BindingAdapters.setVisible(this.recyclerView, listVisible);
            BindingAdapters.setVisible(this.titleText, emptyVisible);
            BindingAdapters.setVisible(this.subtitleText, stateError);
            BindingAdapters.setVisible(this.loadingText, stateLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 outright. Any pending 0x1 bit is dropped, which is harmless because the
            // pass re-reads the whole state either way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.state is accepted. Other ids return false and change nothing.
        if (BR.state == variableId) {
            setDashboardState((DashboardViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDashboardState(DashboardViewState state) {
        this.state = state;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
