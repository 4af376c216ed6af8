/*
 * View binding for platform_clips_carousel. It holds the root ConstraintLayout and four children:
 * a platform icon, an Epoxy recycler, an empty-state label and a title. inflate always inflates
 * the layout detached, attaches it if asked, and then calls bind. bind looks up each child by id
 * and either builds the binding or throws, naming the first view it could not find.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.brarinor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlatformClipsCarouselBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the whole inflated layout.
     */
    public final ConstraintLayout rootView;
    public final ImageView platformIcon;
    public final EpoxyRecyclerView recyclerView;
    public final TextView emptyView;
    public final TextView platformTitle;

    public PlatformClipsCarouselBinding(ConstraintLayout rootView, ImageView platformIcon, EpoxyRecyclerView recyclerView, TextView emptyView, TextView platformTitle) {
        this.rootView = rootView;
        this.platformIcon = platformIcon;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.platformTitle = platformTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlatformClipsCarouselBinding bind(View view) {
        // missingId is advanced before each lookup, so when the chain stops it still holds the id
        // that failed; if the icon and recycler exist but tv_empty_view does not, the message
        // names tv_empty_view.
        int missingId = R.id.iv_platform_icon;
        ImageView platformIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_platform_icon);
        if (platformIcon != null) {
            missingId = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.tv_empty_view;
                TextView emptyView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_empty_view);
                if (emptyView != null) {
                    missingId = R.id.tv_platform_title;
                    TextView platformTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_platform_title);
                    if (platformTitle != null) {
                        // The view passed in must itself be a ConstraintLayout, or this cast
                        // throws ClassCastException.
                        return new PlatformClipsCarouselBinding((ConstraintLayout) view, platformIcon, recyclerView, emptyView, platformTitle);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static PlatformClipsCarouselBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    public static PlatformClipsCarouselBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps root as the
        // layout's own top view, not the parent; viewGroup must be non-null when attachToParent is
        // true.
        View root = layoutInflater.inflate(R.layout.platform_clips_carousel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
