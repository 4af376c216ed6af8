/*
 * Callback that receives a (clipId, videoUri, title) Triple. It marks that clip as selected in the
 * dashboard view model, then navigates with action_global_to_clip and passes the values as Bundle
 * string arguments.
 */
package app.clip.dashboard;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brarinor.R;
import com.brarinor.ui.dashboard.DashboardFragment;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoClickHandler extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public VideoClickHandler(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }

    @Override
    public Object invoke(Object clip) {
        Triple triple = (Triple) clip;
        String clipId = (String) triple.getFirst();
        String videoUri = "";
        // The id and URL default to empty strings for the Bundle; a null title is passed on as
        // null.
        if (clipId == null) {
            clipId = "";
        }
        String second = (String) triple.getSecond();
        if (second != null) {
            videoUri = second;
        }
        String title = (String) triple.getThird();
        // Selection uses the unmodified first element, so a null id reaches selectClip as null
        // even though the Bundle holds an empty string.
        this.fragment.getViewModel().selectClip((String) triple.getFirst());
        NavController controller = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        bundle.putString("clipId", clipId);
        bundle.putString("videoUri", videoUri);
        bundle.putString("title", title);
        controller.navigate(R.id.action_global_to_clip, bundle, null, null);
        return Unit.INSTANCE;
    }
}
