/*
 * Hilt fragment-level component that also implements the injector interface of each fragment
 * screen. One component can therefore inject the clip, dashboard, email, Facebook, Google and
 * Twitch authentication, login, profile and splash fragments. It also supplies fragment view-model
 * factories through its entry point.
 */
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

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseFragmentComponent implements
        ClipFragmentInjector,
        DashboardInjector,
        EmailAuthFragmentInjector,
        FacebookAuthFragmentInjector,
        GoogleAuthInjector,
        LoginInjector,
        ProfileFragmentInjector,
        SplashFragmentInjector,
        TwitchAuthInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
