package app.ui.clip;

import com.brarinor.ui.clip.ClipViewModel;

import d.h_2;

@h_2(
        d1 = {"\u0000\u0006\n\u0000\n\u0002\u0018\u0002\u0010\u0000\u001a\u00020\u0001*\u00020\u0001H\n"},
        d2 = {"<anonymous>", "Lcom/brarinor/ui/clip/ClipViewState;"},
        mv = {1, 5, 1},
        xi = 48
)
public final class ClipStateUpdater extends d.v.c.j_2 implements d.v.b.l_2 {
    public final ClipViewModel model;

    @Override
    public Object d(Object value) {
        ClipState state = (ClipState) value;
        // The mask 383 keeps every field of the state except the media-store flag.
        return ClipState.copyWithDefaults(state, null, false, false, false, false, false, null, !this.model.canWriteInMediaStore(), null, 383);
    }

    public ClipStateUpdater(ClipViewModel model) {
        super(1);
        this.model = model;
    }
}
