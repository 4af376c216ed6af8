/*
 * Checks app start: the application class, the navigation graph's start destination, the splash
 * screen it shows, and the analytics opt-in dialog. A fragment lifecycle callback, registered
 * before setup, records every fragment view created. This lets the splash be found even if
 * navigation has already moved past it. The opt-in test launches twice and expects the dialog only
 * the first time.
 */
package com.brarinor

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brarinor.ui.main_activity.MainActivity
import com.brarinor.ui.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun backend() {
        // Only reads server, so that the test backend is in place before each test.
        TestBackend.server
    }

    @Test
    fun launcherShowsTheSplashFromTheNavigationGraph() {
        assertTrue(RuntimeEnvironment.getApplication() is BrarinorApplication)
        val shown = mutableListOf<Pair<Fragment, View>>()
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // Registered before setup, and with true so that fragments nested inside other fragments
        // are recorded too.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                shown.add(f to v)
            }
        }, true)
        controller.setup().use {
            val activity = it.get()
            assertEquals(R.id.navigation_splash, activity.findNavController().graph.startDestinationId)
            // Takes the first recorded SplashFragment together with the view created for it.
            val (splash, view) = shown.first { (f, _) -> f is SplashFragment }
            assertNotNull(view.findViewById<View>(R.id.img_logo))
            // The splash's analytics field must be set by the time setup finishes.
            assertNotNull((splash as SplashFragment).analytics)
            assertNotNull(activity.findViewById<View>(R.id.navigation_bar))
        }
    }

    @Test
    fun analyticsOptInIsAskedOnceAndTheAnswerKept() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            // Declines with the negative button; idling the main looper runs the work the click
            // posted before the activity is closed.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Resets the dialog record so the second launch sees only dialogs it shows itself.
        ShadowDialog.reset()
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            assertNull(ShadowDialog.getLatestDialog())
        }
    }
}
