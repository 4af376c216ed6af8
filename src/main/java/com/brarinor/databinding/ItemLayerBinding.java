/*
 * Holds typed references to the five child views of an item_layer row and its LinearLayoutCompat
 * root. inflate builds the row without attaching it, optionally adds it to the parent, and hands
 * the root to bind. bind looks each child up by ID and either returns a complete binding or
 * throws, naming the first ID it could not find.
 */
package com.brarinor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import com.brarinor.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLayerBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageButton btnDeleteLayer;

  public final AppCompatImageButton btnLockLayer;

  public final AppCompatImageView ivReorderHandle;

  public final AppCompatSpinner spinnerLayerForm;

  public final TextView tvLayerName;

  public ItemLayerBinding(LinearLayoutCompat rootView,
      AppCompatImageButton btnDeleteLayer, AppCompatImageButton btnLockLayer,
      AppCompatImageView ivReorderHandle, AppCompatSpinner spinnerLayerForm,
      TextView tvLayerName) {
    this.rootView = rootView;
    this.btnDeleteLayer = btnDeleteLayer;
    this.btnLockLayer = btnLockLayer;
    this.ivReorderHandle = ivReorderHandle;
    this.spinnerLayerForm = spinnerLayerForm;
    this.tvLayerName = tvLayerName;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemLayerBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  public static ItemLayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLayerBinding bind(View rootView) {
    // id holds the view that was looked up last, for the error message.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below.
    missingId: {
      id = R.id.btn_delete_layer;
      // Lookups run in a fixed order, so only the first missing view is reported.
      AppCompatImageButton btnDeleteLayer = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteLayer == null) {
        break missingId;
      }

      id = R.id.btn_lock_layer;
      AppCompatImageButton btnLockLayer = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLockLayer == null) {
        break missingId;
      }

      id = R.id.iv_reorder_handle;
      AppCompatImageView ivReorderHandle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReorderHandle == null) {
        break missingId;
      }

      id = R.id.spinner_layer_form;
      AppCompatSpinner spinnerLayerForm = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayerForm == null) {
        break missingId;
      }

      id = R.id.tv_layer_name;
      TextView tvLayerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLayerName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new ItemLayerBinding((LinearLayoutCompat) rootView, btnDeleteLayer, btnLockLayer,
          ivReorderHandle, spinnerLayerForm, tvLayerName);
    }
    // Example: if btn_lock_layer is absent, id is R.id.btn_lock_layer and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
