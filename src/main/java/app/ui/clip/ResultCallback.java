package app.ui.clip;

import com.brarinor.ui.clip.ClipFragment;
import com.brarinor.ui.clip.ClipViewModel;

import g.a.e.b;

import java.util.Objects;

public final class ResultCallback implements b {
    public final ClipFragment fragment;

    /**
     * The result value is not used.
     */
    @Override
    public final void a(Object result) {
        ClipFragment fragment = this.fragment;
        ClipViewModel model = fragment.getViewModel();
        Objects.requireNonNull(model);
        // Recompute the media-store flag first, then refetch the clip by its id and url.
        model.launchSetState(g.h.b.f_2.E(model), new ClipStateUpdater(model));
        fragment.getViewModel().fetchVideo(fragment.getArgs().clipId, fragment.getArgs().url);
    }

    public ResultCallback(ClipFragment fragment) {
        this.fragment = fragment;
    }
}
