package app.splash;

import com.brarinor.ui.splash.SplashFragment;

import androidx.lifecycle.Observer;

import com.brarinor.ui.Event;

public final class SplashStateObserver<T> implements Observer<T> {
    public final SplashFragment fragment;

    @Override
    public final void onChanged(T t) {
        if (t != null) {
            Event it = (Event) t;
            this.fragment.handleEvent(it);
        }
    }

    public SplashStateObserver(SplashFragment fragment) {
        this.fragment = fragment;
    }
}
