/*
 * Runs MainActivity signed in and walks through the clips screens. It opens a clip that has video
 * and one that has none. It selects two clips and answers the delete dialog both ways. It logs out
 * from the profile. Deletions are checked after the activity closes by asking the backend for the
 * account's clips, and log-out by reading the stored token. Each test makes its own account with
 * its own email, so clips left by other tests on the shared backend do not mix in.
 */
package com.brarinor

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import clips.ClipEpoxyModel
import com.brarinor.databinding.ModelClipItemBinding
import org.json.JSONObject
import java.net.URL
import com.brarinor.TestBackend.screen
import com.brarinor.databinding.FragmentClipBinding
import com.brarinor.databinding.FragmentDashboardBinding
import com.brarinor.databinding.FragmentProfileBinding
import com.brarinor.ui.clip.ClipFragment
import com.brarinor.ui.my_clips.ConfirmDeleteDialog
import com.brarinor.ui.my_clips.MyClipsFragment
import com.brarinor.ui.main_activity.MainActivity
import com.brarinor.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /**
     * Every screen these tests read is a BaseFragment. The caller casts the binding to that
     * screen's type.
     */
    private fun binding(activity: MainActivity) = (activity.screen() as BaseFragment<*>).binding

    @Test
    fun clipsListOpensTheTappedClip() {
        val token = backend.createAccount("Viewer", "viewer@example.com")
        backend.addClip(token, "Older clip")
        // Only the newest clip gets 64 bytes of video, so its screen can save it and offer
        // sharing, while the older one's fetch fails.
        backend.addClip(token, "Newest clip", ByteArray(64))
        TestBackend.storeToken(token)
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val activity = it.get()
            TestBackend.await { activity.screen() is MyClipsFragment }
            val list = (binding(activity) as FragmentDashboardBinding).recyclerView
            // The list is newest first: child 0 is the newest clip, as the title check below
            // confirms.
            assertTrue(TestBackend.await { list.childCount == 2 })
            list.getChildAt(0).performClick()
            assertTrue(TestBackend.await { activity.screen() is ClipFragment })
            val clip = binding(activity) as FragmentClipBinding
            assertEquals("Newest clip", clip.txtTitle.text.toString())
            // Saved to the device, the clip offers Play and Share; Share opens the chooser.
            assertTrue(TestBackend.await { clip.playButton.visibility == View.VISIBLE && clip.btnShare.visibility == View.VISIBLE })
            clip.btnShare.performClick()
            // Share starts a chooser intent, not a target app directly.
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
            // The older clip has no video on the server: its screen shows the error, not the spinner.
            activity.onBackPressedDispatcher.onBackPressed()
            // A lambda, so the binding is read again after going back, when the screen's binding
            // may be a new one.
            val clips = { (binding(activity) as? FragmentDashboardBinding)?.recyclerView }
            assertTrue(TestBackend.await { clips()?.childCount == 2 })
            clips()!!.getChildAt(1).performClick()
            assertTrue(TestBackend.await { (binding(activity) as? FragmentClipBinding)?.subtitle?.isVisible == true })
            val older = binding(activity) as FragmentClipBinding
            // Comparing text and spinner state as one pair reports both together on failure.
            assertEquals("Failed to fetch video :(" to false, older.subtitle.text.toString() to older.progressBar.isVisible)
        }
    }

    /**
     * Three clips; a long press on the newest and a tap on the next select both, the delete item
     * opens the confirm dialog and [button] answers it; [check] then looks at the tab. Gives the token.
     */
    private fun answerDeleteOfTwo(email: String, button: Int, check: (MyClipsFragment, FragmentDashboardBinding) -> Unit): String {
        val token = backend.createAccount("Tidy", email)
        // Added in this order, so Newest is first in the list and Keep is last.
        listOf("Keep", "Second", "Newest").forEach { backend.addClip(token, it) }
        TestBackend.storeToken(token)
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val activity = it.get()
            TestBackend.await { activity.screen() is MyClipsFragment }
            val fragment = activity.screen() as MyClipsFragment
            val dashboard = binding(activity) as FragmentDashboardBinding
            val list = dashboard.recyclerView
            // The adapter must hold all three models, and at least two rows must be laid out,
            // before the first two are touched.
            assertTrue(TestBackend.await { fragment.controller!!.adapter.itemCount == 3 && list.childCount >= 2 })
            // A long press starts selection mode. After that, a plain tap adds the second clip to
            // the selection.
            list.getChildAt(0).performLongClick()
            list.getChildAt(1).performClick()
            assertTrue(TestBackend.await { selectionShown(list) == listOf(true, true) })
            assertTrue(dashboard.toolbar.menu.findItem(R.id.item_delete).isVisible)
            dashboard.toolbar.menu.performIdentifierAction(R.id.item_delete, 0)
            // Looked up through the fragment manager on each call, because the dialog shows
            // asynchronously.
            val confirm = { fragment.parentFragmentManager.fragments.filterIsInstance<ConfirmDeleteDialog>().firstOrNull()?.dialog as AlertDialog? }
            assertTrue(TestBackend.await { confirm()?.isShowing == true })
            confirm()!!.getButton(button).performClick()
            check(fragment, dashboard)
            // Either answer must end delete mode, which hides the toolbar's delete item.
            assertFalse(dashboard.toolbar.menu.findItem(R.id.item_delete).isVisible)
        }
        return token
    }

    /**
     * Only the first two rows are checked, since those are the selected ones.
     */
    private fun selectionShown(list: RecyclerView) =
        (0..1).map { DataBindingUtil.getBinding<ModelClipItemBinding>(list.getChildAt(it))!!.overlaySelection.isVisible }

    /**
     * Counts the entries of the data array the backend returns for the account's clips.
     */
    private fun clipsOnBackend(token: String) = URL(backend.baseUrl() + "v1/users/@me/clips").openConnection()
        .apply { setRequestProperty("Authorization", "Bearer $token") }.getInputStream().readBytes().decodeToString()
        .let { JSONObject(it).getJSONArray("data").length() }

    @Test
    fun confirmedDeleteRemovesTheSelectedClipsAndReloads() {
        val token = answerDeleteOfTwo("tidy@example.com", DialogInterface.BUTTON_POSITIVE) { fragment, dashboard ->
            assertTrue(TestBackend.await { dashboard.recyclerView.childCount == 1 })
            // The one left is the oldest, Keep, because Newest and Second were the selected pair.
            assertEquals("Keep", (fragment.controller!!.adapter.getModelAtPosition(0) as ClipEpoxyModel).clip.title)
        }
        // Three clips minus the two deleted leave one on the backend.
        assertEquals(1, clipsOnBackend(token))
    }

    @Test
    fun cancelledDeleteKeepsTheClipsAndLeavesDeleteMode() {
        val token = answerDeleteOfTwo("keep@example.com", DialogInterface.BUTTON_NEGATIVE) { _, dashboard ->
            assertTrue(TestBackend.await { selectionShown(dashboard.recyclerView) == listOf(false, false) })
        }
        // A cancelled dialog sends nothing, so all three remain.
        assertEquals(3, clipsOnBackend(token))
    }

    @Test
    fun profileShowsTheUserAndLogOutReturnsToSignIn() {
        TestBackend.storeToken(backend.createAccount("Profile Person", "profile@example.com"))
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val activity = it.get()
            val nav = activity.findNavController()
            TestBackend.awaitDestination(nav, R.id.navigation_dashboard)
            // Taps the bottom navigation item instead of navigating in code, so the menu wiring is
            // covered too.
            activity.findViewById<android.view.View>(R.id.navigation_profile).performClick()
            assertTrue(TestBackend.await { activity.screen() is ProfileFragment })
            val profile = binding(activity) as FragmentProfileBinding
            // The connection title shows the account's name once the user has loaded.
            assertTrue(TestBackend.await { profile.twitchConnectionLoginTitle.text.toString() == "Profile Person" })
            profile.btnLogout.performClick()
            assertEquals(R.id.navigation_login, TestBackend.awaitDestination(nav, R.id.navigation_login))
        }
        // Log-out must also clear the stored token, not just change the screen.
        assertNull(TestBackend.storedToken())
    }
}
