/*
 * Abstract data binding for the model_clip_item layout. It holds typed references to the share
 * button, thumbnail, selection overlay, compile progress bar and three status labels. Static
 * factories either wrap a view that is already inflated or inflate the layout, and each one ends
 * in the data binding library, which builds the concrete subclass and passes the located views to
 * the constructor here.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;
import com.google.android.material.button.MaterialButton;

public abstract class ModelClipItemBinding extends ViewDataBinding {
    public final MaterialButton btnShare;
    public final ImageView imgThumbnail;
    public final View overlaySelection;
    public final ProgressBar progressCompiling;
    public final TextView tvCompiling;
    public final TextView tvFailed;
    public final TextView tvMontageBadge;

    public ModelClipItemBinding(Object bindingComponent, View view, MaterialButton btnShare, ImageView imgThumbnail, View overlaySelection, ProgressBar progressCompiling, TextView tvCompiling, TextView tvFailed, TextView tvMontageBadge) {
        // The trailing 0 is the local field count given to the base class, so this binding
        // registers no field-change listeners.
        super(bindingComponent, view, 0);
        this.btnShare = btnShare;
        this.imgThumbnail = imgThumbnail;
        this.overlaySelection = overlaySelection;
        this.progressCompiling = progressCompiling;
        this.tvCompiling = tvCompiling;
        this.tvFailed = tvFailed;
        this.tvMontageBadge = tvMontageBadge;
    }

    public static ModelClipItemBinding bind(View view) {
        // A null component selects the default binding component; the cast relies on the library
        // mapping this layout id to a subclass of this type.
        return (ModelClipItemBinding) ViewDataBinding.bind(null, view, R.layout.model_clip_item);
    }

    public static ModelClipItemBinding inflate(LayoutInflater layoutInflater) {
        // Resolves to the Object overload with a null binding component, so the layout is inflated
        // with no parent and is not attached.
        return inflate(layoutInflater, null);
    }

    public static ModelClipItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Forwards with a null binding component; parent and attach flag are passed through
        // unchanged.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ModelClipItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.model_clip_item, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ModelClipItemBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.model_clip_item, null, false, bindingComponent);
    }
}
