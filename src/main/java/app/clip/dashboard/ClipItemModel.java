package app.clip.dashboard;

import com.brarinor.R;
import com.brarinor.data.model.clips.Clip;

import app.databinding.ModelClipItemBinding;
import app.ui.base.ViewBindingModel;

import kotlin.Metadata;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010\u0002\n\u0002\b\f\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0003\b\u0086\b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B]\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012&\u0010\u0005\u001a\"\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\b\u0012\u0006\u0012\u0004\u0018\u00010\b\u0012\u0004\u0012\u00020\b0\u0007\u0012\u0004\u0012\u00020\t0\u0006\u0012&\u0010\n\u001a\"\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\b\u0012\u0006\u0012\u0004\u0018\u00010\b\u0012\u0004\u0012\u00020\b0\u0007\u0012\u0004\u0012\u00020\t0\u0006\u00a2\u0006\u0002\u0010\u000bJ\t\u0010\u0011\u001a\u00020\u0004H\u00c6\u0003J)\u0010\u0012\u001a\"\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\b\u0012\u0006\u0012\u0004\u0018\u00010\b\u0012\u0004\u0012\u00020\b0\u0007\u0012\u0004\u0012\u00020\t0\u0006H\u00c6\u0003J)\u0010\u0013\u001a\"\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\b\u0012\u0006\u0012\u0004\u0018\u00010\b\u0012\u0004\u0012\u00020\b0\u0007\u0012\u0004\u0012\u00020\t0\u0006H\u00c6\u0003Jg\u0010\u0014\u001a\u00020\u00002\b\b\u0002\u0010\u0003\u001a\u00020\u00042(\b\u0002\u0010\u0005\u001a\"\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\b\u0012\u0006\u0012\u0004\u0018\u00010\b\u0012\u0004\u0012\u00020\b0\u0007\u0012\u0004\u0012\u00020\t0\u00062(\b\u0002\u0010\n\u001a\"\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\b\u0012\u0006\u0012\u0004\u0018\u00010\b\u0012\u0004\u0012\u00020\b0\u0007\u0012\u0004\u0012\u00020\t0\u0006H\u00c6\u0001J\u0013\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u00d6\u0003J\t\u0010\u0019\u001a\u00020\u001aH\u00d6\u0001J\t\u0010\u001b\u001a\u00020\bH\u00d6\u0001J\f\u0010\u001c\u001a\u00020\t*\u00020\u0002H\u0016R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR1\u0010\n\u001a\"\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\b\u0012\u0006\u0012\u0004\u0018\u00010\b\u0012\u0004\u0012\u00020\b0\u0007\u0012\u0004\u0012\u00020\t0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR1\u0010\u0005\u001a\"\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\b\u0012\u0006\u0012\u0004\u0018\u00010\b\u0012\u0004\u0012\u00020\b0\u0007\u0012\u0004\u0012\u00020\t0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u000f\u00a8\u0006\u001d", d2 = {"Lcom/brarinor/ui/dashboard/ClipEpoxyModel;",
        "Lcom/brarinor/ui/base/ViewBindingKotlinModel;", "Lcom/brarinor/databinding/ModelClipItemBinding;", "clip",
        "Lcom/brarinor/data/model/clips/Clip;", "onShareClick", "Lkotlin/Function1;", "Lkotlin/Triple;", "", "",
        "onClick",
        "(Lcom/brarinor/data/model/clips/Clip;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V",
        "getClip", "()Lcom/brarinor/data/model/clips/Clip;", "getOnClick", "()Lkotlin/jvm/functions/Function1;",
        "getOnShareClick", "component1", "component2", "component3", "copy", "equals", "", "other", "", "hashCode", "",
        "toString", "bind", "app_release"}, mv = {1, 5, 1}, xi = 48)
public final class ClipItemModel extends ViewBindingModel<ModelClipItemBinding> {
    public final Clip clip;
    public final Function1<Triple<String, String, String>, Unit> onClick;
    public final Function1<Triple<String, String, String>, Unit> onShareClick;

    public ClipItemModel(Clip clip, Function1<? super Triple<String, String, String>, Unit> onShareClick,
            Function1<? super Triple<String, String, String>, Unit> onClick) {
        super(R.layout.model_clip_item);
        Intrinsics.e(clip, "clip");
        Intrinsics.e(onShareClick, "onShareClick");
        Intrinsics.e(onClick, "onClick");
        this.clip = clip;
        this.onShareClick = (Function1<Triple<String, String, String>, Unit>) (Function1) onShareClick;
        this.onClick = (Function1<Triple<String, String, String>, Unit>) (Function1) onClick;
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
        return Intrinsics.areEqual(this.clip, clipItemModel.clip) && Intrinsics.areEqual(this.onShareClick, clipItemModel.onShareClick) && Intrinsics.areEqual(this.onClick, clipItemModel.onClick);
    }

    @Override
    public int hashCode() {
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
