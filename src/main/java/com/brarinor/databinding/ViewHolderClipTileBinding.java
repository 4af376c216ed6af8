/*
 * Inflates the clip tile layout, finds its image and name views under a FrameLayout root, and
 * holds them in final fields for a caller to fill. Both inflate overloads end in bind, so they
 * fail in the same way when a required child is absent. The class keeps no variables and no
 * pending-change state.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import com.brarinor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Plain view binding: the three public fields are the only state, and they are set once in the
 * constructor.
 */
public final class ViewHolderClipTileBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView clipImage;

    public final TextView clipName;

    public ViewHolderClipTileBinding(FrameLayout rootView, ImageView clipImage,
                                     TextView clipName) {
        this.rootView = rootView;
        this.clipImage = clipImage;
        this.clipName = clipName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewHolderClipTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewHolderClipTileBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater returns the layout's own root rather than the
        // parent, and that root is what bind expects as its argument.
        View root = inflater.inflate(R.layout.view_holder_clip_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewHolderClipTileBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before the null check, so after a break id names the
        // first view that was missing. If both views are absent, the message names iv_clip_image,
        // because the image is checked first.
        missingId: {
            id = R.id.iv_clip_image;
            ImageView clipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clipImage == null) {
                break missingId;
            }

            id = R.id.tv_clip_name;
            TextView clipName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clipName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type fails here
            // with a ClassCastException.
            return new ViewHolderClipTileBinding((FrameLayout) rootView, clipImage, clipName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
