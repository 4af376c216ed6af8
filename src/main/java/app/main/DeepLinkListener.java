package app.main;

import android.net.Uri;

import com.brarinor.ui.main.MainActivity;

import d.v.c.i_2;

import i.d.a.c.m.e;

public final class DeepLinkListener implements e {
    public final MainActivity activity;

    @Override
    public final void d(Object o) {
        MainActivity activity = this.activity;
        i.d.d.n.b it = (i.d.d.n.b) o;
        // Read only so that MainActivity's static initialization runs.
        int classInit = MainActivity.classInit;
        i_2.e(activity, "this$0");
        Uri parsed;

        // A null result, null data or null link string each leave parsed null, so nothing below
        // runs.
        if (it != null) {
            i.d.d.n.c.a data = it.a;
            if (data != null) {
                String link = data.q;
                parsed = link != null ? Uri.parse(link) : null;
            }else{
                parsed = null;
            }
        }else{
            parsed = null;
        }

        Uri deepLink = parsed;
        // Only a non-null link reaches this point; its text is passed to i_2.d and not used
        // further.
        if (deepLink != null) {
            i_2.d(deepLink.toString(), "deepLink.toString()");
        }
    }

    public DeepLinkListener(MainActivity activity) {
        this.activity = activity;
    }
}
