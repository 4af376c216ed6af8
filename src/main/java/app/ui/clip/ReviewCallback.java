package app.ui.clip;

import i.d.a.e.a.h.a;
import i.d.a.e.a.h.p_2;

public final class ReviewCallback implements a {
    /**
     * One shared instance suffices, since the callback holds no state.
     */
    public static final ReviewCallback instance = new ReviewCallback();

    @Override
    public final void a(p_2 task) {
        // Nothing to do once the review flow has finished.
    }
}
