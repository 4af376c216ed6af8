/*
 * Declares the data-bound row for a pro subscription offer: an icon, title, price and description
 * view, and six variables for price, icon resource, title, click listener, description and
 * visibility. Every inflate overload reaches inflateInternal with the pro subscription layout.
 * bind asks the library for the binding of a view that is already inflated. The concrete subclass
 * holds the change bits and writes the views.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

public abstract class ViewHolderProSubscriptionBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView titleView;

    public final TextView priceView;

    public final TextView descriptionView;

    /**
     * The variables are boxed so they can be null. The subclass maps a null icon resource to 0 and
     * a null visibility to false, and it passes false to the price view's visibility adapter when
     * the price is null.
     */
    public String mPrice;

    public Integer mIconRes;

    public String mTitle;

    public View.OnClickListener mClickListener;

    public String mDescription;

    public Boolean mVisible;

    public ViewHolderProSubscriptionBinding(Object _bindingComponent, View _root,
                                            ImageView icon, TextView titleView, TextView priceView,
                                            TextView descriptionView) {
        // Zero observed local fields are declared, so views change only through the variable
        // setters.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.titleView = titleView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
    }

    public static ViewHolderProSubscriptionBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ViewHolderProSubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViewHolderProSubscriptionBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_pro_subscription, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewHolderProSubscriptionBinding inflate(LayoutInflater inflater,
                                                           Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_pro_subscription, null, false, component);
    }

    public static ViewHolderProSubscriptionBinding bind(View view) {
        return (ViewHolderProSubscriptionBinding) ViewDataBinding.bind(null, view, R.layout.view_holder_pro_subscription);
    }
}
