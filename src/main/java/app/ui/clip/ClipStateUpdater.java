/*
 * State transform handed to the view model's launchSetState; it returns a copy of the current clip
 * state whose media-store flag is recomputed from the model.
 */
package app.ui.clip;

import com.brarinor.ui.clip.ClipViewModel;
import com.brarinor.ui.clip.ClipViewState;

import kotlin.jvm.functions.Function1;

/**
 * The stored flag is the inverse of getCanWriteInMediaStore: a model that cannot write yields
 * true.
 */
public final class ClipStateUpdater implements Function1<ClipViewState, ClipViewState> {
    public final ClipViewModel model;

    @Override
    public ClipViewState invoke(ClipViewState state) {
        // Keeps every field of the state except the media-store flag.
        return state.copy(state.getUser(), state.isVideoReady(), state.isLoading(), state.isSaved(), state.isPermissionRequested(), state.isError(), state.getErrorMessage(), !this.model.getCanWriteInMediaStore(), state.getVideoUri());
    }

    public ClipStateUpdater(ClipViewModel model) {
        this.model = model;
    }
}
