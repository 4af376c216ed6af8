/*
 * Completion listener for an in-app review request that, when the request succeeded, launches the
 * review flow over the fragment's activity.
 */
package app.ui.clip;

import androidx.fragment.app.Fragment;

import com.brarinor.ui.clip.ClipFragment;
import com.google.android.play.core.review.ReviewInfo;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ReviewFlowStarter implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    public final ClipFragment fragment;

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        ReviewManager manager = this.manager;
        Fragment fragment = this.fragment;

        // Any exception is swallowed.
        try {
            // A failed request ends here with no review shown; getResult is read only on success.
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                // requireActivity throws if the fragment is detached; the catch below absorbs
                // that, so a detached fragment simply gets no review.
                Task<Void> reviewFlow = manager.launchReviewFlow(fragment.requireActivity(), reviewInfo);
                ReviewCallback callback = ReviewCallback.instance;
                // The no-op ReviewCallback is registered to run on the main thread.
                Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
                reviewFlow.addOnCompleteListener(executor, callback);
            }
        } catch (Exception ignored) {
            // Review flow failures are ignored.
        }
    }

    public ReviewFlowStarter(ReviewManager manager, ClipFragment fragment) {
        this.manager = manager;
        this.fragment = fragment;
    }
}
