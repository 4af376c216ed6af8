package app.clip.dashboard;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.brarinor.R;
import com.brarinor.ui.dashboard.DashboardFragment;

import kotlin.Metadata;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\u0010\0\u001a\u00020\u00012\u001a\u0010\u0002\u001a\u0016\u0012\u0004\u0012\u00020\u0004\u0012\u0006\u0012\u0004\u0018\u00010\u0004\u0012\u0004\u0012\u00020\u00040\u0003H\n", d2 = {"<anonymous>",
        "", "videoClicked", "Lkotlin/Triple;", ""}, mv = {1, 5, 1}, xi = 48)
public final class VideoClickHandler extends Lambda implements Function1 {
    public final DashboardFragment this$0;

    public VideoClickHandler(DashboardFragment dashboardFragment) {
        super(1);
        this.this$0 = dashboardFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Triple triple = (Triple) obj;
        Intrinsics.e(triple, "videoClicked");
        String clipId = (String) triple.getFirst();
        String videoUri = "";
        if (clipId == null) {
            clipId = "";
        }
        String second = (String) triple.getSecond();
        if (second != null) {
            videoUri = second;
        }
        String title = (String) triple.getThird();
        Intrinsics.e(clipId, "clipId");
        Intrinsics.e(videoUri, "videoUri");
        Intrinsics.e(title, "title");
        Intrinsics.e(clipId, "clipId");
        Intrinsics.e(videoUri, "videoUri");
        Intrinsics.e(title, "title");
        DashboardFragment dashboardFragment = this.this$0;
        int defaultIndex = DashboardFragment.DEFAULT_INDEX;
        dashboardFragment.getViewModel().selectClip((String) triple.getFirst());
        NavController controller = g.h.b.f_2.q(this.this$0);
        Bundle bundle = new Bundle();
        bundle.putString("clipId", clipId);
        bundle.putString("videoUri", videoUri);
        bundle.putString("title", title);
        controller.navigate(R.id.action_global_to_clip, bundle, null, null);
        return Unit.INSTANCE;
    }
}
