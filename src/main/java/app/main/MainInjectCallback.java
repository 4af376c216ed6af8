package app.main;

import android.content.Context;

import com.brarinor.ui.main_activity.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class MainInjectCallback implements OnContextAvailableListener {
    public final BaseMainActivity host;

    public MainInjectCallback(BaseMainActivity host) { this.host = host; }
    @Override
    public void onContextAvailable(Context context) {
        BaseMainActivity activity = host;

        // Setting the flag first means later calls to onContextAvailable never inject the same activity again.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityComponent) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
