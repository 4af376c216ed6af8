package app.core;

import app.ui.clip.ClipFragmentInjector;
import app.clip.dashboard.DashboardInjector;
import app.ui.emailauth.EmailAuthFragmentInjector;
import app.auth.facebook.FacebookAuthFragmentInjector;
import app.auth.google.GoogleAuthInjector;
import app.login.ui.LoginInjector;
import app.profile.ProfileFragmentInjector;
import app.splash.SplashFragmentInjector;
import app.core.ui.twitchauth.TwitchAuthInjector;

/**
 * Abstract with no members. A concrete subclass must supply every method of all the listed
 * injector interfaces at once.
 */
public abstract class BaseModule implements
        ClipFragmentInjector,
        DashboardInjector,
        EmailAuthFragmentInjector,
        FacebookAuthFragmentInjector,
        GoogleAuthInjector,
        LoginInjector,
        ProfileFragmentInjector,
        SplashFragmentInjector,
        TwitchAuthInjector,
        j.a.a.c.b.b,
        j.a.b.a {
}
