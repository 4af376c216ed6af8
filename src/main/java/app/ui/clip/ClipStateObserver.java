package app.ui.clip;

import app.databinding.FragmentClipBinding;

import com.brarinor.ui.clip.ClipFragment;

import d.h_2;

import g.q.h0;

@h_2(
        d1 = {"\u0000\n\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\u0000\u001a\u00020\u0001\"\u0004\b\u0000\u0010\u00022\u000e\u0010\u0003\u001a\n \u0004*\u0004\u0018\u0001H\u0002H\u0002H\n¨\u0006\u0005"},
        d2 = {"<anonymous>", "", "T", "it", "kotlin.jvm.PlatformType", "com/brarinor/util/LiveDataExtensionKt$observeNotNull$1"},
        mv = {1, 5, 1},
        xi = 48
)
public final class ClipStateObserver<T> implements h0 {
    public final ClipFragment fragment;

    @Override
    public final void a(Object value) {
        if (value != null) {
            ClipState state = (ClipState) value;
            FragmentClipBinding binding = (FragmentClipBinding) this.fragment.binding;
            if (binding != null) {
                binding.setClip(state);
            }
        }

    }

    public ClipStateObserver(ClipFragment fragment) {
        this.fragment = fragment;
    }
}
