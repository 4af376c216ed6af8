/*
 * Abstract data binding for the pager_bottom_panel layout. It references the previous and next
 * buttons and the root row, and declares the currentPage variable. Its bind and inflate factories
 * go through the data binding library, which creates the concrete subclass matching the inflated
 * layout.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;
import com.google.android.material.button.MaterialButton;

public abstract class PagerBottomPanelBinding extends ViewDataBinding {
    public final MaterialButton btnNext;
    public final MaterialButton btnPrev;
    /**
     * Last value given to setCurrentPage; both subclasses treat null as page 0 when bindings
     * execute.
     */
    public Integer mCurrentPage;
    public final LinearLayout rootLayout;

    public PagerBottomPanelBinding(Object bindingComponent, View view, MaterialButton btnPrev, MaterialButton btnNext, LinearLayout rootLayout) {
        super(bindingComponent, view, 0);
        this.btnPrev = btnPrev;
        this.btnNext = btnNext;
        this.rootLayout = rootLayout;
    }

    public static PagerBottomPanelBinding bind(View view) {
        return (PagerBottomPanelBinding) ViewDataBinding.bind(null, view, R.layout.pager_bottom_panel);
    }

    public static PagerBottomPanelBinding inflate(LayoutInflater layoutInflater) {
        // Uses the Object overload with a null component, so the layout is inflated without a
        // parent and is not attached.
        return inflate(layoutInflater, null);
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the views change
     * only on the next binding pass.
     */
    public abstract void setCurrentPage(Integer currentPage);

    public static PagerBottomPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static PagerBottomPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.pager_bottom_panel, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static PagerBottomPanelBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.pager_bottom_panel, null, false, bindingComponent);
    }
}
