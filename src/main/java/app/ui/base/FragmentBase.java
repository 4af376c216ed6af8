package app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.ui.Event;

import com.brarinor.R;

import d.h_2;
import d.j_2;
import d.v.c.i_2;

import g.s.m_2;
import g.s.r_2;

import java.util.HashMap;

@h_2(
        d1 = {"\u00008\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0000\b&\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J \u0010\r\u001a\u00020\u000e2\u0018\u0010\u000f\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020\n0\u00110\u0010J\b\u0010\u0013\u001a\u00020\u000eH\u0016J\u0010\u0010\u0014\u001a\u00020\u000e2\u0006\u0010\u0015\u001a\u00020\u0016H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u0014\u0010\t\u001a\u00020\nX\u0094D¢\u0006\b\n\u0000\u001a\u0004\b\u000b\u0010\f¨\u0006\u0017"},
        d2 = {"Lcom/brarinor/ui/base/FragmentBase;", "Landroidx/fragment/app/Fragment;", "()V", "analytics", "Lcom/brarinor/analytics/Analytics;", "getAnalytics", "()Lcom/brarinor/analytics/Analytics;", "setAnalytics", "(Lcom/brarinor/analytics/Analytics;)V", "trackScreenView", "", "getTrackScreenView", "()Z", "onNavigationRequested", "", "request", "Lcom/brarinor/ui/Event;", "Lkotlin/Pair;", "", "onResume", "setCurrentScreen", "screenName", "", "app_release"},
        mv = {1, 5, 1},
        xi = 48
)
public abstract class FragmentBase extends Fragment {
    public Analytics analytics;
    public final boolean trackScreenView = true;

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics == null) {
            i_2.l("analytics");
        }

        return analytics;
    }

    public final void onNavigationRequested(Event<j_2<Integer, Boolean>> request) {
        // Take the content only once; later deliveries of the same event are ignored.
        Object pending;
        if (request.hasBeenHandled) {
            pending = null;
        } else {
            request.hasBeenHandled = true;
            pending = request.content;
        }
        j_2 content = (j_2) pending;
        if (content != null) {
            NavController controller;
            if ((Boolean) content.q) {
                controller = NavHostFragment.findNavController(this);
                m_2 currentDestinationId = controller.c();
                if (currentDestinationId != null && currentDestinationId.r == ((Number) content.p).intValue()) {
                    return;
                }

                // Pop everything up to and including the nav graph before navigating.
                r_2 navOptions = new r_2(false, R.id.nav_graph, true, -1, -1, -1, -1);
                controller = NavHostFragment.findNavController(this);
                controller.e(((Number) content.p).intValue(), null, navOptions, null);
            } else {
                controller = NavHostFragment.findNavController(this);
                controller.e(((Number) content.p).intValue(), null, null, null);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.trackScreenView) {
            NavController controller = NavHostFragment.findNavController(this);
            m_2 currentDestinationId = controller.c();
            String screenName = String.valueOf(currentDestinationId != null ? currentDestinationId.t : null);
            Analytics analytics = getAnalytics();
            j_2[] params = new j_2[2];
            params[0] = new j_2<>("screen_name", screenName);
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
            default:
                screenClass = "unknown";
                break;
            }

            params[1] = new j_2<>("screen_class", screenClass);
            HashMap map = d.r.h_2.y(params);
            analytics.track(new AnalyticsEvent("screen_view", map));
        }

    }
}
