/*
 * Base fragment that turns one-shot navigation events into NavController calls and logs a
 * screen_view analytics event each time it resumes. A navigation request arrives as an Event
 * wrapping a pair of destination id and a flag; the event is marked handled on first read, so a
 * redelivery does nothing. The analytics field must be assigned before onResume or getAnalytics
 * runs, or the Kotlin uninitialized-property exception is thrown.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import com.brarinor.ui.Event;

import com.brarinor.R;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class FragmentBase extends Fragment {
    /**
     * Stays null until assigned; read it through getAnalytics so a missing assignment fails with a
     * named exception instead of a later null dereference.
     */
    public Analytics analytics;
    /**
     * Final and true, so onResume always reports the screen view.
     */
    public final boolean trackScreenView = true;

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }

        return analytics;
    }

    /**
     * The pair is (destination id, clear back stack). With the flag false it simply navigates;
     * with it true it skips navigation when that destination is already shown, otherwise navigates
     * after popping the whole nav graph.
     */
    public final void onNavigationRequested(Event<Pair<Integer, Boolean>> request) {
        // Take the content only once; later deliveries of the same event are ignored.
        Object pending;
        if (request.hasBeenHandled) {
            pending = null;
        } else {
            request.hasBeenHandled = true;
            pending = request.content;
        }
        Pair content = (Pair) pending;
        if (content != null) {
            NavController controller;
            if ((Boolean) content.getSecond()) {
                controller = NavHostFragment.findNavController(this);
                NavDestination currentDestination = controller.getCurrentDestination();
                // Example: a request (id of the shown destination, true) returns here, so a
                // repeated request does not stack a second copy of the same screen.
                if (currentDestination != null && currentDestination.getId() == ((Number) content.getFirst()).intValue()) {
                    return;
                }

                // Pop everything up to and including the nav graph before navigating.
                NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build();
                controller = NavHostFragment.findNavController(this);
                controller.navigate(((Number) content.getFirst()).intValue(), null, navOptions, null);
            } else {
                controller = NavHostFragment.findNavController(this);
                controller.navigate(((Number) content.getFirst()).intValue(), null, null, null);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.trackScreenView) {
            NavController controller = NavHostFragment.findNavController(this);
            NavDestination currentDestination = controller.getCurrentDestination();
            // A destination with no label, or no current destination, yields the string "null",
            // which matches no case and reports "unknown"; the value is never null, so the switch
            // cannot throw.
            String screenName = String.valueOf(currentDestination != null ? currentDestination.getLabel() : null);
            Analytics analytics = getAnalytics();
            Pair[] params = new Pair[2];
            params[0] = new Pair<>("screen_name", screenName);
            // Map the destination label to the fragment class reported to analytics.
            String screenClass;
            switch (screenName) {
            case "Facebook Auth":
                screenClass = "FacebookAuthFragment";
                break;
            case "Splash":
                screenClass = "SplashFragment";
                break;
            case "Email Auth":
                screenClass = "EmailAuthFragment";
                break;
            case "Clip":
                screenClass = "ClipFragment";
                break;
            case "Login":
                screenClass = "LoginFragment";
                break;
            case "Dashboard":
                screenClass = "DashboardFragment";
                break;
            case "Google Auth":
                screenClass = "GoogleAuthFragment";
                break;
            case "Profile":
                screenClass = "ProfileFragment";
                break;
            case "Twitch Auth":
                screenClass = "TwitchAuthFragment";
                break;
            case "Create Clip":
                screenClass = "CreateClipStartFragment";
                break;
            case "Create Clip Editor":
                screenClass = "CreateClipPagerFragment";
                break;
            default:
                screenClass = "unknown";
                break;
            }

            // For a destination labelled "Create Clip Editor" the event carries screen_name
            // "Create Clip Editor" and screen_class "CreateClipPagerFragment".
            params[1] = new Pair<>("screen_class", screenClass);
            HashMap map = MapsKt.hashMapOf(params);
            analytics.track(new AnalyticsEvent("screen_view", map));
        }

    }
}
