/*
 * Callback for the storage permission request that refreshes the media-store flag and then asks
 * the view model to fetch the clip video.
 */
package app.ui.clip;

import com.brarinor.ui.clip.ClipFragment;
import com.brarinor.ui.clip.ClipViewModel;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final ClipFragment fragment;

    @Override
    public final void onActivityResult(Boolean result) {
        ClipFragment fragment = this.fragment;
        ClipViewModel model = fragment.getViewModel();
        Objects.requireNonNull(model);
        // Runs for either grant result; the state update is launched in the model's scope before
        // fetchVideo is called with the clip id and url from the fragment arguments.
        model.launchSetState(ViewModelKt.getViewModelScope(model), new ClipStateUpdater(model));
        fragment.getViewModel().fetchVideo(fragment.getArgs().clipId, fragment.getArgs().url);
    }

    public PermissionResultCallback(ClipFragment fragment) {
        this.fragment = fragment;
    }
}
