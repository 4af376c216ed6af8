/*
 * Turns a LoginTile and a click listener into updates of the card, icon and label. A setter stores
 * a value, marks its bit and requests a rebind. executeBindings later takes and clears the bits in
 * one locked step. Colors, the label string and the drawable are resolved from resource IDs
 * against the root view's context at bind time, not when the model is set.
 */
package com.brarinor.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarinor.BR;
import com.brarinor.R;
import com.google.android.material.card.MaterialCardView;

import com.brarinor.data.model.user.LoginTile;

/**
 * Pending changes are kept as bits in mDirtyFlags (mapped at the bottom of the class).
 * executeBindings writes only the views whose inputs changed.
 */
public final class ViewHolderLoginTileSmallBindingImpl extends ViewHolderLoginTileSmallBinding {

    public ViewHolderLoginTileSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                               View root) {
        // Three slots are mapped, and the private constructor reads them as card, image and label
        // in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewHolderLoginTileSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        super(bindingComponent, root
                , (MaterialCardView) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clearing the tags removes the markers that mapBindings used, and tagging the root with
        // this instance lets the library find the binding from the view.
        this.card.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Construction ends with only the invalidate-all bit (0x4) set, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The click listener is handled inline rather than through a setter. An unknown ID changes
        // nothing and returns false, so the caller knows the variable does not belong to this
        // layout.
        if (BR.clickListener == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.clickListener);
            requestRebind();
        } else if (BR.model == variableId) {
            setModel((LoginTile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the model marks only bit 0x2, so the next pass rewrites the card color, icon,
     * label text and text color but leaves the click listener alone.
     */
    public final void setModel(LoginTile Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        LoginTile model = mModel;
        // Each mask includes the invalidate-all bit. For flags 0x2 after setModel, the masks give
        // 0x0 and 0x2, so only the model views are written. For flags 0x4 after invalidateAll,
        // both give 0x4, so every view is written.
        long dirtyFlagsForClickListener = dirtyFlags & 0x5L;
        long dirtyFlagsForModel = dirtyFlags & 0x6L;

        int modelTextColor = 0;
        Drawable modelIcon = null;
        int modelBackgroundColor = 0;
        String modelLabelString = null;
        if (dirtyFlagsForModel != 0) {
            int modelLabel = 0;
            int modelIconRes = 0;
            // With a null model the resources are not looked up, and the views are cleared.
            if (model != null) {
                modelTextColor = model.textColorRes;
                // backgroundColorRes goes into modelBackgroundColor and ends up as the card background,
                // not the icon tint.
                modelBackgroundColor = model.backgroundColorRes;
                modelLabel = model.labelRes;
                modelIconRes = model.iconRes;

                Context context = getRoot().getContext();
                // The model holds resource IDs, which these calls turn into color ints, a string
                // and a drawable, so each ID must name a resource of the matching kind.
                modelTextColor = ContextCompat.getColor(context, modelTextColor);
                modelBackgroundColor = ContextCompat.getColor(getRoot().getContext(), modelBackgroundColor);
                modelLabelString = getRoot().getContext().getString(modelLabel);
                modelIcon = ContextCompat.getDrawable(getRoot().getContext(), modelIconRes);
            }
        }
        if (dirtyFlagsForClickListener != 0) {
            this.card.setOnClickListener(clickListener);
        }
        if (dirtyFlagsForModel != 0) {
            // The zero defaults left by a null model make the card background and label text color
            // fully transparent.
            this.card.setCardBackgroundColor(modelBackgroundColor);
            this.image.setImageDrawable(modelIcon);
            TextViewBindingAdapter.setText(this.label, modelLabelString);
            this.label.setTextColor(modelTextColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x4 alone already satisfies both masks in
            // executeBindings, so earlier bits need not be kept.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false matches the zero observed fields: nothing is watched, so no field change
        // can mark this binding dirty.
        return false;
    }
}
