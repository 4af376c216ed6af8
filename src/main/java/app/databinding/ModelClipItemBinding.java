/*
 * Abstract binding for one clip item view. It exposes the share button and the thumbnail image as
 * public fields for the caller to wire up. bind() returns this binding for a view inflated from
 * the clip item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brarinor.R;
import com.google.android.material.button.MaterialButton;

public abstract class ModelClipItemBinding extends ViewDataBinding {
  public final MaterialButton btnShare;

  public final ImageView imgThumbnail;

  public ModelClipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnShare, ImageView imgThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.imgThumbnail = imgThumbnail;
  }

  public static ModelClipItemBinding bind(View view) {
    return (ModelClipItemBinding)ViewDataBinding.bind(null, view, R.layout.model_clip_item);
  }
}
