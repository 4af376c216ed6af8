/*
 * Binding for the banner_connect_your_account layout: a CardView root holding a connect button, a
 * platform icon, a description and a title. bind checks five child ids in a fixed order and builds
 * the binding only when every one is found. The inflate overloads inflate the layout, optionally
 * add it to the parent, and hand the root to bind. A missing view ends in a NullPointerException
 * that names the first absent id.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarinor.R;
import com.google.android.material.button.MaterialButton;

/** View binding for {@code banner_connect_your_account.xml}. */
public final class BannerConnectYourAccountBinding implements ViewBinding {
    /**
     * Returned by getRoot, and bind casts the root to CardView, so a root of any other type fails
     * with ClassCastException.
     */
    public final CardView rootView;

    public final MaterialButton btnConnect;

    public final ImageView ivPlatformIcon;

    public final TextView tvDescription;

    public final TextView tvPlatformTitle;

    public BannerConnectYourAccountBinding(CardView rootView, MaterialButton btnConnect,
            ImageView ivPlatformIcon, TextView tvDescription, TextView tvPlatformTitle) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.ivPlatformIcon = ivPlatformIcon;
        this.tvDescription = tvDescription;
        this.tvPlatformTitle = tvPlatformTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static BannerConnectYourAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerConnectYourAccountBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false lets the view take the parent's layout params without
        // being added. The addView below does the attaching, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.banner_connect_your_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerConnectYourAccountBinding bind(View rootView) {
        int id;
        // Each step writes its id before the lookup, so breaking out leaves id holding the view
        // that was not found. For example, if btn_connect and ib_close exist but iv_platform_icon
        // does not, the exception names iv_platform_icon and the title and description are never
        // looked up.
        missingId: {
            id = R.id.btn_connect;
            MaterialButton btnConnect = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }

            id = R.id.ib_close;
            // ib_close is required like the other four ids, so a banner without it fails at this
            // step.
            ImageButton ibClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.iv_platform_icon;
            ImageView ivPlatformIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlatformIcon == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_platform_title;
            TextView tvPlatformTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformTitle == null) {
                break missingId;
            }

            return new BannerConnectYourAccountBinding((CardView) rootView, btnConnect, ivPlatformIcon,
                    tvDescription, tvPlatformTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
