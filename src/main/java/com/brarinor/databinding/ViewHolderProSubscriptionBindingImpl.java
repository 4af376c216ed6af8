/*
 * Maps six variables onto a container and its icon, title, price and description views. Each
 * setter stores its value, ORs its own bit into mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings then consumes the bits and updates only the views whose inputs are
 * marked. The container takes both the background drawable built from the icon resource and the
 * click listener, while the icon view only has its visibility set.
 */
package com.brarinor.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import bindings.BindingAdapters;

import com.brarinor.R;

import androidx.core.content.ContextCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ViewHolderProSubscriptionBindingImpl extends ViewHolderProSubscriptionBinding {

    /**
     * Held only in this class, because the abstract parent has no field for it; it receives the
     * background and the click listener.
     */
    public final LinearLayoutCompat container;

    public ViewHolderProSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                View root) {
        // Five slots are mapped. The private constructor reads them as container 0, icon 1,
        // description 2, price 3 and title 4, so the arguments to super are not in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ViewHolderProSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.descriptionView.setTag(null);
        // Tagging the root with this instance lets the library find the binding from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Construction ends with only 0x40 set, replacing the all-ones initial value, so the first
        // executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // iconRes has no setter and is handled inline with bit 0x1. The other known IDs go to
        // their setters, and any other ID returns false with no change.
        if (com.brarinor.BR.iconRes == variableId) {
            this.mIconRes = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyChange();
            requestRebind();
        } else if (com.brarinor.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (com.brarinor.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (com.brarinor.BR.description == variableId) {
            setDescription((java.lang.String) variable);
        } else if (com.brarinor.BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else if (com.brarinor.BR.price == variableId) {
            setPrice((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setters OR distinct bits (title 0x2, listener 0x4, description 0x8, visible 0x10, price
     * 0x20), so several changes before a pass merge into one round of writes.
     */
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyChange reports every property as changed, not only the title.
        notifyChange();
        requestRebind();
    }

    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setPrice(String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes made while views are written
            // set new bits and trigger another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconRes = mIconRes;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String description = mDescription;
        java.lang.Boolean visible = mVisible;
        java.lang.String price = mPrice;
        boolean iconResNull = false;
        boolean priceNotNull = false;
        Drawable iconResStripeCardBackgroundViewHolderProSubscriptionRes0 = null;
        int visibleViewVISIBLEVISIBLEINVISIBLE = 0;
        boolean visibleOrFalse = false;
        int iconResIconResStripeCardBackgroundInt0ViewHolderProSubscriptionRes0 = 0;

        // Every mask contains 0x40, so after invalidateAll every block runs; otherwise a block
        // needs its own variable's bit.
        if ((dirtyFlags & 0x41L) != 0) {
            // read iconRes == null
            iconResNull = (iconRes) == (null);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // read iconRes == null ? 0 : iconRes
            iconResIconResStripeCardBackgroundInt0ViewHolderProSubscriptionRes0 = ((iconResNull) ? (0) : (iconRes));
            // The drawable is looked up again on each pass where iconRes or invalidate-all is
            // marked.
            Context context = getRoot().getContext();
            iconResStripeCardBackgroundViewHolderProSubscriptionRes0 = ContextCompat.getDrawable(context, iconResIconResStripeCardBackgroundInt0ViewHolderProSubscriptionRes0);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read (visible) ?: (false)
            visibleOrFalse = (visible == null ? false : visible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // read (price != null)
            priceNotNull = (price != null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read (visible) ? (View.VISIBLE) : (View.INVISIBLE)
            visibleViewVISIBLEVISIBLEINVISIBLE = ((visibleOrFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if((dirtyFlags & 0x50L) != 0) {
                if(visibleOrFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // With flags 0x30 after setVisible and setPrice, only the price block (0x60) and the icon
        // block (0x50) run, and the background, listener, title and description stay as they were.
        if ((dirtyFlags & 0x41L) != 0) {
            this.container.setBackground(iconResStripeCardBackgroundViewHolderProSubscriptionRes0);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Visibility follows whether price is non-null, then the text is written; both happen
            // whenever the price bit or invalidate-all is set.
            BindingAdapters.setVisible(this.priceView, priceNotNull);
            TextViewBindingAdapter.setText(this.priceView, price);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.icon.setVisibility(visibleViewVISIBLEVISIBLEINVISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x40 alone is enough, since every mask in executeBindings contains it, so earlier
            // bits are overwritten rather than kept.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever marks this binding dirty.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconRes
        flag 1 (0x2L): title
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): description
        flag 4 (0x10L): visible
        flag 5 (0x20L): price
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): visible is false
        flag 8 (0x100L): visible is true
    flag mapping end*/
}
