package app.main;

import com.brarinor.ui.main.MainActivity;

import d.v.c.i_2;

import i.d.a.c.m.d_2;

/**
 * Failure listener tied to one MainActivity; b passes the activity and exception to i_2.e and does
 * nothing else.
 */
public final class MainActivityFailureListener implements d_2 {
    public final MainActivity activity;

    @Override
    public final void b(Exception e) {
        MainActivity activity = this.activity;
        // Read only so that MainActivity's static initialization runs.
        int classInit = MainActivity.classInit;
        i_2.e(activity, "this$0");
        i_2.e(e, "e");
    }

    public MainActivityFailureListener(MainActivity activity) {
        this.activity = activity;
    }
}
