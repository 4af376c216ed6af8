/*
 * Checks the bottom bar's per-tab back stacks. The profile tab's stack is deepened to the debug
 * menu, and the test switches to the dashboard and back. Profile's stack must come back as it was
 * and must then be popped by Back.
 */
package com.brarinor

import android.view.View
import androidx.navigation.NavController
import com.brarinor.TestBackend.screen
import com.brarinor.databinding.FragmentProfileBinding
import com.brarinor.ui.main_activity.MainActivity
import com.brarinor.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bottom bar keeps one back stack per tab: switching tabs neither piles up screens nor loses a tab's place. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class TabsTest {
    /**
     * Destination ids on the back stack, without the graph's own entry, so that only screens are
     * compared.
     */
    private fun NavController.stack() = currentBackStack.value.map { it.destination.id }.filter { it != R.id.nav_graph }

    @Test
    fun eachTabKeepsItsOwnBackStack() {
        TestBackend.storeToken(TestBackend.server.createAccount("Tab Person", "tabs@example.com"))
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val activity = it.get()
            val nav = activity.findNavController()
            TestBackend.awaitDestination(nav, R.id.navigation_dashboard)
            activity.findViewById<View>(R.id.navigation_profile).performClick()
            TestBackend.await { activity.screen() is ProfileFragment }
            ((activity.screen() as ProfileFragment).binding as FragmentProfileBinding).btnDebugMenu.performClick()
            TestBackend.awaitDestination(nav, R.id.navigation_debug_menu)
            activity.findViewById<View>(R.id.navigation_dashboard).performClick()
            TestBackend.awaitDestination(nav, R.id.navigation_dashboard)
            // On the dashboard tab, only the dashboard is on the stack; the profile and debug menu
            // screens are not on it.
            assertEquals(listOf(R.id.navigation_dashboard), nav.stack())
            activity.findViewById<View>(R.id.navigation_profile).performClick()
            // Returning to profile lands on the debug menu, where that tab was left.
            TestBackend.awaitDestination(nav, R.id.navigation_debug_menu)
            assertEquals(listOf(R.id.navigation_profile, R.id.navigation_debug_menu), nav.stack())
            // Back pops only the debug menu, leaving profile as the single screen.
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals(listOf(R.id.navigation_profile), nav.stack())
        }
    }
}
