/*
 * Launches StartActivity with a dynamic link whose link parameter holds a percent-encoded deep
 * link. It checks that the activity then starts MainActivity with the decoded link as its data and
 * finishes itself.
 */
package com.brarinor

import android.content.Intent
import android.net.Uri
import com.brarinor.ui.main_activity.MainActivity
import com.brarinor.ui.start_activity.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A dynamic link opens the start activity, which hands the resolved deep link on to the app's screens. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @Test
    fun dynamicLinkOpensTheAppWithItsDeepLink() {
        // Only reads server, so that the test backend is in place before the activity starts.
        TestBackend.server
        val link = Uri.parse("https://brarinor.page.link/?link=https%3A%2F%2Fbrarinor.example%2Fclips%2F42&apn=com.brarinor")
        Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().use {
            val activity = it.get()
            // The next activity may be started later, so it is awaited by peeking, which leaves it
            // queued for nextStartedActivity.
            assertTrue(TestBackend.await { shadowOf(activity).peekNextStartedActivity() != null })
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component?.className)
            // The data must be the decoded value of the dynamic link's link parameter.
            assertEquals("https://brarinor.example/clips/42", next.dataString)
            assertTrue(activity.isFinishing)
        }
    }
}
