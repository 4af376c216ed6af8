/*
 * Declares the data-bound holder for the small login tile: a card, an icon image and a label, plus
 * two variables, a click listener and a LoginTile model, which a concrete subclass turns into view
 * updates. Every inflate overload ends in inflateInternal with this layout ID. bind asks the
 * library for the binding of a view that is already inflated. Callers get this abstract type while
 * the subclass does the work.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;
import com.google.android.material.card.MaterialCardView;

import com.brarinor.data.model.user.LoginTile;

public abstract class ViewHolderLoginTileSmallBinding extends ViewDataBinding {
    public final MaterialCardView card;

    public final ImageView image;

    public final TextView label;

    public View.OnClickListener mClickListener;

    public LoginTile mModel;

    public ViewHolderLoginTileSmallBinding(Object _bindingComponent, View _root,
                                           MaterialCardView card, ImageView image, TextView label) {
        // The trailing 0 is the count of observed local fields, so no field is watched and views
        // change only through the setters.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.image = image;
        this.label = label;
    }

    public static ViewHolderLoginTileSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ViewHolderLoginTileSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViewHolderLoginTileSmallBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot, Object component) {
        // The two non-deprecated overloads both land here or in the next method with a null
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_login_tile_small, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewHolderLoginTileSmallBinding inflate(LayoutInflater inflater,
                                                          Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_login_tile_small, null, false, component);
    }

    public static ViewHolderLoginTileSmallBinding bind(View view) {
        // The layout ID tells the library which binding class to build for the given view.
        return (ViewHolderLoginTileSmallBinding) ViewDataBinding.bind(null, view, R.layout.view_holder_login_tile_small);
    }
}
