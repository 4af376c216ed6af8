/*
 * Contract for one startup step, run with the app's Application object.
 */
package app.initializers;

import android.app.Application;

public interface AppInitializer {
    public void init(Application application);
}
