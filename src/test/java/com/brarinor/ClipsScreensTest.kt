package com.brarinor

import android.content.Intent
import android.view.View
import app.ui.base.BaseFragment
import com.brarinor.TestBackend.screen
import com.brarinor.databinding.FragmentClipBinding
import com.brarinor.databinding.FragmentDashboardBinding
import com.brarinor.databinding.FragmentProfileBinding
import com.brarinor.ui.clip.ClipFragment
import com.brarinor.ui.dashboard.DashboardFragment
import com.brarinor.ui.main_activity.MainActivity
import com.brarinor.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A signed-in user's clips, one clip's screen, and log-out from the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ClipsScreensTest {
    private val backend = TestBackend.server

    private fun binding(activity: MainActivity) = (activity.screen() as BaseFragment<*>).binding

    @Test
    fun clipsListOpensTheTappedClip() {
        val token = backend.createAccount("Viewer", "viewer@example.com")
        backend.addClip(token, "Older clip")
        backend.addClip(token, "Newest clip", ByteArray(64))
        TestBackend.storeToken(token)
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val activity = it.get()
            TestBackend.await { activity.screen() is DashboardFragment }
            val list = (binding(activity) as FragmentDashboardBinding).recyclerView
            assertTrue(TestBackend.await { list.childCount == 2 })
            list.getChildAt(0).performClick()
            assertTrue(TestBackend.await { activity.screen() is ClipFragment })
            val clip = binding(activity) as FragmentClipBinding
            assertEquals("Newest clip", clip.fifthText.text.toString())
            // Saved to the device, the clip offers Play and Share; Share opens the chooser.
            assertTrue(TestBackend.await { clip.secondButton.visibility == View.VISIBLE && clip.thirdButton.visibility == View.VISIBLE })
            clip.thirdButton.performClick()
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        }
    }

    @Test
    fun profileShowsTheUserAndLogOutReturnsToSignIn() {
        TestBackend.storeToken(backend.createAccount("Profile Person", "profile@example.com"))
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val activity = it.get()
            val nav = activity.findNavController()
            TestBackend.awaitDestination(nav, R.id.navigation_dashboard)
            activity.findViewById<android.view.View>(R.id.navigation_profile).performClick()
            assertTrue(TestBackend.await { activity.screen() is ProfileFragment })
            val profile = binding(activity) as FragmentProfileBinding
            assertTrue(TestBackend.await { profile.twitchConnectionLoginTitle.text.toString() == "Profile Person" })
            profile.btnLogout.performClick()
            assertEquals(R.id.navigation_login, TestBackend.awaitDestination(nav, R.id.navigation_login))
        }
        assertNull(TestBackend.storedToken())
    }
}
