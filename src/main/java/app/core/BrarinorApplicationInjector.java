/*
 * Contract that BaseApplication casts its component to, to inject the application.
 */
package app.core;

import com.brarinor.BrarinorApplication;

public interface BrarinorApplicationInjector {
    void initialize(BrarinorApplication application);
}
