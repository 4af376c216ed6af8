package app.ui.clip;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewCallback implements OnCompleteListener<Void> {
    /**
     * One shared instance suffices, since the callback holds no state.
     */
    public static final ReviewCallback instance = new ReviewCallback();

    @Override
    public final void onComplete(Task<Void> task) {
        // Nothing to do once the review flow has finished.
    }
}
