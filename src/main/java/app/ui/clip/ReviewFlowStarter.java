package app.ui.clip;

import androidx.fragment.app.Fragment;

import com.brarinor.ui.clip.ClipFragment;
import com.google.android.play.core.review.ReviewInfo;

import i.d.a.e.a.f.c;
import i.d.a.e.a.h.a;
import i.d.a.e.a.h.p_2;

import java.util.concurrent.Executor;

public final class ReviewFlowStarter implements a {
    public final c manager;
    public final ClipFragment fragment;

    @Override
    public final void a(p_2 task) {
        c manager = this.manager;
        Fragment fragment = this.fragment;

        // Any exception, including the ReviewInfo cast, is swallowed.
        try {
            // Only a successful request carries ReviewInfo; failures skip the flow without notice.
            if (task.e()) {
                Object result = task.d();
                ReviewInfo reviewInfo = (ReviewInfo) result;
                p_2 reviewFlow = manager.a(fragment.q0(), reviewInfo);
                ReviewCallback callback = ReviewCallback.instance;
                Executor executor = i.d.a.e.a.h.d_2.a;
                // The attached listener does nothing, so the flow's outcome never reaches the
                // screen.
                reviewFlow.b.a(new i.d.a.e.a.h.f_2<>(executor, callback));
                reviewFlow.c();
            }
        } catch (Exception ignored) {
            // Review flow failures are ignored.
        }
    }

    public ReviewFlowStarter(c manager, ClipFragment fragment) {
        this.manager = manager;
        this.fragment = fragment;
    }
}
