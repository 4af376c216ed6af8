package app.main;

import com.brarinor.ui.main_activity.MainActivity;

/**
 * Target type for the object returned by generatedComponent(), cast before injecting.
 */
public interface MainActivityComponent {
    void injectMainActivity(MainActivity activity);
}
