/*
 * Declares the data-bound row for an ultra subscription offer: an icon, title, price and
 * description view, plus six variables for price, icon resource, title, click listener,
 * description and visibility. The inflate overloads all end in inflateInternal with the ultra
 * subscription layout. bind returns the library's binding for a view that is already inflated.
 * Writing to the views happens in the concrete subclass.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;

public abstract class ViewHolderUltraSubscriptionBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView titleView;

    public final TextView priceView;

    public final TextView descriptionView;

    /**
     * The variables are boxed so they can hold null. The subclass turns a null icon resource into
     * 0 and a null visibility into false, and it passes false to the price view's visibility
     * adapter when the price is null.
     */
    public String mPrice;

    public Integer mIconRes;

    public String mTitle;

    public View.OnClickListener mClickListener;

    public String mDescription;

    public Boolean mVisible;

    public ViewHolderUltraSubscriptionBinding(Object _bindingComponent, View _root,
                                              ImageView icon, TextView titleView, TextView priceView,
                                              TextView descriptionView) {
        // No observed local fields are declared, so only the setters cause view updates.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.titleView = titleView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
    }

    public static ViewHolderUltraSubscriptionBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ViewHolderUltraSubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViewHolderUltraSubscriptionBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_ultra_subscription, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewHolderUltraSubscriptionBinding inflate(LayoutInflater inflater,
                                                             Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_ultra_subscription, null, false, component);
    }

    public static ViewHolderUltraSubscriptionBinding bind(View view) {
        return (ViewHolderUltraSubscriptionBinding) ViewDataBinding.bind(null, view, R.layout.view_holder_ultra_subscription);
    }
}
