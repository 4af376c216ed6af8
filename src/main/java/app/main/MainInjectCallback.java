package app.main;

import android.content.Context;

import com.brarinor.ui.main.MainActivity;

import g.a.d.b;

public class MainInjectCallback implements b {
    public final BaseMainActivity host;

    public MainInjectCallback(BaseMainActivity host) { this.host = host; }
    @Override
    public void a(Context context) {
        BaseMainActivity activity = host;

        // Setting the flag first means later calls to a never inject the same activity again.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityComponent) activity.e()).injectMainActivity((MainActivity) activity);
        }
    }
}
