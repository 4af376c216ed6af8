/*
 * Epoxy data-binding model for one clip row: it binds the model_clip_item layout and attaches tap
 * and share listeners that pass the clip's id, URL and title to the two callbacks. It also queues
 * the thumbnail load. Equality and hashing cover the clip and both callbacks, so Epoxy sees a row
 * as changed whenever any of the three differs.
 */
package app.clip.dashboard;

import com.brarinor.R;
import com.brarinor.data.model.clips.Clip;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.brarinor.databinding.ModelClipItemBinding;

import coil.Coil;
import coil.request.ImageRequest;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClipItemModel extends DataBindingEpoxyModel {
    public final Clip clip;
    public final Function1<Triple<String, String, String>, Unit> onClick;
    public final Function1<Triple<String, String, String>, Unit> onShareClick;

    public ClipItemModel(Clip clip, Function1<? super Triple<String, String, String>, Unit> onShareClick,
            Function1<? super Triple<String, String, String>, Unit> onClick) {
        this.clip = clip;
        // The unchecked casts narrow the wildcard callback types so the fields can be invoked with
        // a concrete Triple.
        this.onShareClick = (Function1<Triple<String, String, String>, Unit>) (Function1) onShareClick;
        this.onClick = (Function1<Triple<String, String, String>, Unit>) (Function1) onClick;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_clip_item;
    }

    /** A tap on the clip opens it, the share button shares it; the thumbnail loads with Coil. */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        ModelClipItemBinding binding = (ModelClipItemBinding) dataBinding;
        binding.getRoot().setOnClickListener(new ClipClickListener(this));
        binding.btnShare.setOnClickListener(new ShareClickListener(this));
        // Each bind enqueues a new Coil request that targets the thumbnail view, using the image
        // loader tied to that view's context.
        Coil.imageLoader(binding.imgThumbnail.getContext()).enqueue(new ImageRequest.Builder(binding.imgThumbnail.getContext()).data(this.clip.getThumbnailUrl()).target(binding.imgThumbnail).build());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipItemModel)) {
            return false;
        }
        ClipItemModel clipItemModel = (ClipItemModel) obj;
        // Callbacks compare with their own equals, so two models for the same clip but with
        // different callback instances are unequal.
        return Intrinsics.areEqual(this.clip, clipItemModel.clip) && Intrinsics.areEqual(this.onShareClick, clipItemModel.onShareClick) && Intrinsics.areEqual(this.onClick, clipItemModel.onClick);
    }

    @Override
    public int hashCode() {
        // Folds clip, share callback and click callback with factor 31; hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        int hashCode = this.clip.hashCode() * 31;
        int hashCode2 = (this.onShareClick.hashCode() + hashCode) * 31;
        return this.onClick.hashCode() + hashCode2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ClipEpoxyModel(clip=");
        builder.append(this.clip);
        builder.append(", onShareClick=");
        builder.append(this.onShareClick);
        builder.append(", onClick=");
        builder.append(this.onClick);
        builder.append(')');
        return builder.toString();
    }
}
