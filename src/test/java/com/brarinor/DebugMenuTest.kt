/*
 * Checks that, with a developer token set as a system property and an account signed in, the way
 * from dashboard to profile tab to debug button to debug menu ends with that token on the
 * clipboard after the copy button is clicked.
 */
package com.brarinor

import android.content.ClipboardManager
import android.content.Context
import app.ui.base.BaseFragment
import com.brarinor.TestBackend.screen
import com.brarinor.databinding.FragmentDebugMenuBinding
import com.brarinor.databinding.FragmentProfileBinding
import com.brarinor.ui.DebugMenuFragment
import com.brarinor.ui.main_activity.MainActivity
import com.brarinor.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile's debug button opens the debug menu, which copies the developer token for a user without a plan. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class DebugMenuTest {
    @Test
    fun debugMenuCopiesTheDevTokenWithoutAPlan() {
        // The system property is the value the debug menu must copy.
        System.setProperty("brarinor.dev.token", "dev-token-1")
        TestBackend.storeToken(TestBackend.server.createAccount("Debug Person", "debug@example.com"))
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val activity = it.get()
            // The stored token's account makes the start land on the dashboard before the profile
            // tab is clicked.
            TestBackend.awaitDestination(activity.findNavController(), R.id.navigation_dashboard)
            activity.findViewById<android.view.View>(R.id.navigation_profile).performClick()
            assertTrue(TestBackend.await { activity.screen() is ProfileFragment })
            ((activity.screen() as ProfileFragment).binding as FragmentProfileBinding).btnDebugMenu.performClick()
            assertTrue(TestBackend.await { activity.screen() is DebugMenuFragment })
            ((activity.screen() as BaseFragment<*>).binding as FragmentDebugMenuBinding).copyTokenButton.performClick()
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Reads the first item of the clipboard's primary clip; if nothing was copied, !!
            // fails the test.
            assertEquals("dev-token-1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        }
    }
}
