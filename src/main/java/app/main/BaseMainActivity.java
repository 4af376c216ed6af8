package app.main;

import app.ui.base.BaseActivity;

import g.q.t0;

import i.d.d.t.f0.h_2;

import j.a.b.b;

import java.util.Objects;

public abstract class BaseMainActivity extends BaseActivity implements b {
    public volatile j.a.a.c.c.a component;
    public final Object lock;
    public boolean injected;

    public BaseMainActivity() {
        super();

        this.lock = new Object();
        this.injected = false;

        // Injects the activity once a context is available.
        m(new MainInjectCallback(this));
    }

    @Override
    public final Object e() {
        // Double-checked locking: component is volatile, so only one instance is created per
        // activity and other threads see it fully built.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new j.a.a.c.c.a(this);
                }
            }
        }

        return component.e();
    }

    @Override
    public t0.b o() {
        t0.b defaultFactory = super.o();
        j.a.a.c.b.c entryPoint = h_2.r(this, j.a.a.c.b.a.class).a();
        Objects.requireNonNull(entryPoint);
        // An activity started without an intent gets null extras rather than failing.
        return entryPoint.a(this, getIntent() == null ? null : getIntent().getExtras(), defaultFactory);
    }
}
