/*
 * Concrete binding for pager_bottom_panel that turns the currentPage variable into a four-dot page
 * indicator and into the visibility of the previous button. setCurrentPage, which setVariable also
 * reaches, stores the page and sets dirty bit 1, while invalidateAll sets bit 2; both then
 * schedule executeBindings. That pass snapshots and clears the flags under the instance lock and
 * updates the views only when one of those two bits was set. The four dot ImageViews are kept as
 * fields, and the next button is found only by its id.
 */
package com.brarinor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarinor.R;
import com.google.android.material.button.MaterialButton;

public final class PagerBottomPanelBindingImpl extends PagerBottomPanelBinding {
    /**
     * Only btn_next is mapped by id, to slot 6; slots 0 to 5 come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageView mboundView2;
    public final ImageView mboundView3;
    public final ImageView mboundView4;
    public final ImageView mboundView5;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    public PagerBottomPanelBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 slots: root, previous button, four dots and the next button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private PagerBottomPanelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the previous button and slot 6 the next button, passed in the base
        // constructor's order of previous, next, root.
        super(bindingComponent, view, (MaterialButton) bindings[1], (MaterialButton) bindings[6], (LinearLayout) bindings[0]);
        // invalidateAll at the end of the constructor replaces this value with the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        this.btnPrev.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        Drawable page3Drawable;
        Drawable page1Drawable;
        Drawable page2Drawable;
        Drawable page0Drawable;
        synchronized (this) {
            // Reading and resetting inside the lock means a setter running at the same time either
            // lands in this pass or sets a fresh bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer currentPage = this.mCurrentPage;
        int prevVisibility = View.VISIBLE;
        // Bit 1 means the page changed and bit 2 means a full rebind; mask 3 covers either.
        if ((dirtyFlags & 3) != 0) {
            // Guards the unboxing: a null page is shown as page 0.
            int page = currentPage == null ? 0 : currentPage;
            boolean hasPrevious = false;
            boolean isPage3 = page == 3;
            boolean isPage1 = page == 1;
            boolean isPage2 = page == 2;
            boolean isPage0 = page == 0;
            // Example: page 2 gives hasPrevious true, while page 0 or any negative value leaves it
            // false.
            if (page > 0) {
                hasPrevious = true;
            }
            if ((dirtyFlags & 3) != 0) {
                // Each pair of bits records which way one condition went in the local flags; for
                // example page 3 adds 512 and any other page adds 256.
                dirtyFlags = isPage3 ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = isPage1 ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = isPage2 ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = isPage0 ? dirtyFlags | 2048 : dirtyFlags | 1024;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = hasPrevious ? dirtyFlags | 32 : dirtyFlags | 16;
            }
            // The dot for page n gets circle_white only when page equals n and
            // circle_black_white_ring otherwise, so page 2 lights mboundView4 alone and a page
            // outside 0 to 3 lights no dot.
            if (isPage3) {
                page3Drawable = AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.circle_white);
            } else {
                page3Drawable = AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.circle_black_white_ring);
            }
            if (isPage1) {
                page1Drawable = AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.circle_white);
            } else {
                page1Drawable = AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.circle_black_white_ring);
            }
            if (isPage2) {
                page2Drawable = AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.circle_white);
            } else {
                page2Drawable = AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.circle_black_white_ring);
            }
            if (isPage0) {
                page0Drawable = AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.circle_white);
            } else {
                page0Drawable = AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.circle_black_white_ring);
            }
            if (!hasPrevious) {
                // INVISIBLE, so the button keeps its space and the dots do not shift
                // between pages 0 and 1.
                prevVisibility = View.INVISIBLE;
            }
        } else {
            // These nulls are never applied, because the update block below tests the same bits
            // and is skipped too.
            page3Drawable = null;
            page1Drawable = null;
            page2Drawable = null;
            page0Drawable = null;
        }
        // Views are touched only when the page changed or a full rebind was requested, so a pass
        // with no relevant change leaves them as they are.
        if ((3 & dirtyFlags) != 0) {
            this.btnPrev.setVisibility(prevVisibility);
            this.mboundView2.setImageDrawable(page0Drawable);
            this.mboundView3.setImageDrawable(page1Drawable);
            this.mboundView4.setImageDrawable(page2Drawable);
            this.mboundView5.setImageDrawable(page3Drawable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, so the first pass sets every dot and the button visibility
            // even if currentPage was never set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (com.brarinor.BR.currentPage != variableId) {
            return false;
        }
        // The value must be an Integer or null; any other type throws ClassCastException here.
        setCurrentPage((Integer) value);
        return true;
    }

    @Override // com.brarinor.databinding.PagerBottomPanelBinding
    public void setCurrentPage(Integer currentPage) {
        // Only the dirty flag is guarded by the lock; the field itself is written before it.
        this.mCurrentPage = currentPage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property-change callbacks for currentPage fire before the rebind is queued.
        notifyPropertyChanged(com.brarinor.BR.currentPage);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }
}
