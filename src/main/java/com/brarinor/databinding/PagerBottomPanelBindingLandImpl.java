/*
 * Concrete binding for the pager_bottom_panel layout. It maps currentPage to a four-dot page
 * indicator and to the previous button's visibility, using the same dirty bits as the other
 * implementation: bit 1 for a new page and bit 2 for a full rebind. Its setVariable accepts only
 * variable id 4, and its setCurrentPage reports the change with notifyChange instead of a
 * per-property notification. executeBindings snapshots and clears the flags under the lock and
 * then updates the four dots and the button together.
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

public final class PagerBottomPanelBindingLandImpl extends PagerBottomPanelBinding {
    /**
     * Only btn_next is looked up by id, into slot 6; the other six slots come from binding tags.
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

    public PagerBottomPanelBindingLandImpl(DataBindingComponent bindingComponent, View view) {
        // 7 slots: root, previous button, four dot images and the next button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private PagerBottomPanelBindingLandImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 goes to previous, slot 6 to next and slot 0 to the root row, matching the base
        // constructor's parameter order.
        super(bindingComponent, view, (MaterialButton) bindings[1], (MaterialButton) bindings[6], (LinearLayout) bindings[0]);
        // invalidateAll below replaces this with the full-rebind bit 2.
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
            // Snapshot and reset happen under one lock, so a setter racing with this pass either
            // lands in it or marks the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer currentPage = this.mCurrentPage;
        int prevVisibility = View.VISIBLE;
        // 3 is bit 1 (page set) plus bit 2 (full rebind).
        if ((dirtyFlags & 3) != 0) {
            // A null page counts as 0, which lights the first dot and hides the previous button.
            int page = currentPage == null ? 0 : currentPage;
            boolean hasPrevious = false;
            boolean isPage3 = page == 3;
            boolean isPage1 = page == 1;
            boolean isPage2 = page == 2;
            boolean isPage0 = page == 0;
            // Example: page 1 gives true; 0 or a negative page gives false.
            if (page > 0) {
                hasPrevious = true;
            }
            if ((dirtyFlags & 3) != 0) {
                // Local bits record each outcome, e.g. page 1 adds 8 here and any other page adds
                // 4.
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
            // The dot for page n is circle_white only when page equals n; for page 3 only
            // mboundView5 is white, and for page 7 none is.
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
            // INVISIBLE, unlike GONE, keeps the button's space in the row.
            if (!hasPrevious) {
                prevVisibility = View.INVISIBLE;
            }
        } else {
            // These nulls are never applied, since the update block below checks the same bits.
            page3Drawable = null;
            page1Drawable = null;
            page2Drawable = null;
            page0Drawable = null;
        }
        // Visibility and all four dots change together, so a pass never leaves the indicator
        // partly updated.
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
            // Full-rebind bit: the first pass draws every dot even before any page is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Only id 4 is accepted; any other id returns false.
        if (4 != variableId) {
            return false;
        }
        // A value that is not an Integer or null throws ClassCastException.
        setCurrentPage((Integer) value);
        return true;
    }

    @Override // com.brarinor.databinding.PagerBottomPanelBinding
    public void setCurrentPage(Integer currentPage) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mCurrentPage = currentPage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // notifyChange reports that all properties changed to the registered callbacks, not only
        // currentPage.
        notifyChange();
        requestRebind();
    }
}
