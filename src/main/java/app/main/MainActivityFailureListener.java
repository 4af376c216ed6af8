package app.main;

import com.brarinor.ui.main_activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener tied to one MainActivity; onFailure checks the activity and exception and does
 * nothing else.
 */
public final class MainActivityFailureListener implements OnFailureListener {
    public final MainActivity activity;

    @Override
    public final void onFailure(Exception e) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    public MainActivityFailureListener(MainActivity activity) {
        this.activity = activity;
    }
}
