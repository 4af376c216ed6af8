package app.splash;

import com.brarinor.ui.splash.SplashFragment;

import app.core.ui.Event;

import d.h_2;

import g.q.h0;

@h_2(d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u00022\u000e\u0010\u0003\u001a\n \u0004*\u0004\u0018\u0001H\u0002H\u0002H\n\u00a8\u0006\u0005", d2 = {"<anonymous>",
        "", "T", "it", "kotlin.jvm.PlatformType", "com/brarinor/util/LiveDataExtensionKt$observeNotNull$1"}, mv = {1,
        5, 1}, xi = 48)
public final class SplashStateObserver<T> implements h0 {
    public final SplashFragment fragment;

    @Override
    public final void a(Object t) {
        if (t != null) {
            Event it = (Event) t;
            this.fragment.handleEvent(it);
        }
    }

    public SplashStateObserver(SplashFragment fragment) {
        this.fragment = fragment;
    }
}
