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

/**
 * Plain view binding with no variables or rebinds: four required children under a ConstraintLayout
 * root.
 */
public final class PlatformClipsCarouselBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView platformIcon;
    public final EpoxyRecyclerView recyclerView;
    public final TextView emptyView;
    public final TextView platformTitle;

    public PlatformClipsCarouselBinding(ConstraintLayout constraintLayout, ImageView imageView, EpoxyRecyclerView epoxyRecyclerView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.platformIcon = imageView;
        this.recyclerView = epoxyRecyclerView;
        this.emptyView = textView;
        this.platformTitle = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlatformClipsCarouselBinding bind(View view) {
        // missingId always holds the id being looked up, so the exception names the first absent
        // view and later lookups are skipped.
        int missingId = R.id.iv_platform_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_platform_icon);
        if (imageView != null) {
            missingId = R.id.recycler_view;
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (epoxyRecyclerView != null) {
                missingId = R.id.tv_empty_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_empty_view);
                if (textView != null) {
                    missingId = R.id.tv_platform_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_platform_title);
                    if (textView2 != null) {
                        // A root that is not a ConstraintLayout fails here with
                        // ClassCastException, not the missing-view error.
                        return new PlatformClipsCarouselBinding((ConstraintLayout) view, imageView, epoxyRecyclerView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static PlatformClipsCarouselBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PlatformClipsCarouselBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root, not the parent. Passing
        // attachToParent with a null viewGroup throws at addView.
        View root = layoutInflater.inflate(R.layout.platform_clips_carousel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
