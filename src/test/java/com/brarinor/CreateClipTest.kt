/*
 * Drives MainActivity under Robolectric with share intents and checks the create-clip flow end to
 * end against the test backend. Each test stores a new account's token, then launches with a
 * shared link or video. inEditorForSharedLink and getClip wait for the start screen and then the
 * editor pager. Inside the editor, the tests touch the timeline and regions views, which
 * laidOutPageView hands back only once measured. exportFromTheEditor then walks the pager to the
 * export page and exports. The clip the backend made is read back through clipsOf, and its JSON is
 * checked with regular expressions.
 */
package com.brarinor

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import com.brarinor.TestBackend.screen
import com.brarinor.databinding.FragmentCreateClipPagerBinding
import com.brarinor.databinding.FragmentCreateClipStartBinding
import com.brarinor.ui.create_clip.pager.CreateClipPagerFragment
import com.brarinor.ui.create_clip.CreateClipViewModel
import com.brarinor.ui.create_clip.pager.ExportPageFragment
import com.brarinor.ui.create_clip.pager.ArrangeRegionsPageFragment
import com.brarinor.databinding.FragmentArrangeRegionsBinding
import androidx.databinding.DataBindingUtil
import com.brarinor.ui.create_clip.start.CreateClipStartFragment
import com.brarinor.ui.main_activity.MainActivity
import com.brarinor.ui.view.RegionsView
import com.brarinor.ui.view.VideoTimelineView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Creating a clip from what is shared to the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CreateClipTest {
    /**
     * Every test creates its own account and reads back only that token's clips, so clips made by
     * other tests don't mix into its checks.
     */
    private val backend = TestBackend.server

    @Test
    fun sharedLinkOpensCreateClipFilledIn() {
        TestBackend.storeToken(backend.createAccount("Sharer", "sharer@example.com"))
        // The link sits between other words; the start screen's URL field must end up holding only
        // the link.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "Watch this: https://clips.example/v/abc123 so good")
        Robolectric.buildActivity(MainActivity::class.java, share).setup().use {
            val activity = it.get()
            // The start screen is awaited rather than checked once, since handling the share may
            // finish only after setup returns.
            assertTrue(TestBackend.await { activity.screen() is CreateClipStartFragment })
            val binding = (activity.screen() as BaseFragment<*>).binding as FragmentCreateClipStartBinding
            assertEquals("https://clips.example/v/abc123", binding.etUrl.text.toString())
        }
    }

    @Test
    fun sharedVideoOpensTheEditorWithIt() {
        TestBackend.storeToken(backend.createAccount("Video Sharer", "video@example.com"))
        val video = Uri.parse("content://media/external/video/media/42")
        val share = Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, video)
        Robolectric.buildActivity(MainActivity::class.java, share).setup().use {
            val activity = it.get()
            assertTrue(TestBackend.await { activity.screen() is CreateClipPagerFragment })
            // A provider built on the activity gives the activity-scoped view model, the one whose
            // playback state must carry the shared video's URI.
            val viewModel = ViewModelProvider(activity)[CreateClipViewModel::class.java]
            assertEquals(video.toString(), viewModel.playbackState().videoUri)
        }
    }

    @Test
    fun exportedClipIsMadeByTheBackend() {
        val token = backend.createAccount("Maker", "maker@example.com")
        TestBackend.storeToken(token)
        // exportFromTheEditor returns only once the dashboard is reached, so the clip list can be
        // read straight after the block.
        inEditorForSharedLink("https://clips.example/v/xyz789") { activity, _ -> exportFromTheEditor(activity, "My export") }
        val clips = clipsOf(token)
        assertTrue(clips, clips.contains("My export") && clips.contains("https://clips.example/v/xyz789"))
    }

    @Test
    fun sharedVideoIsUploadedThenMadeIntoAClip() {
        val token = backend.createAccount("Uploader", "uploader@example.com")
        TestBackend.storeToken(token)
        val video = Uri.parse("content://media/external/video/media/7")
        // Registering a stream for the URI makes the content resolver serve 4096 bytes for it;
        // only the byte count is checked later.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(video, ByteArrayInputStream(ByteArray(4096) { it.toByte() }))
        val share = Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, video)
        Robolectric.buildActivity(MainActivity::class.java, share).setup().use { exportFromTheEditor(it.get(), "From my phone") }
        val clips = clipsOf(token)
        // The uploaded file's address is the first url value in the list that contains files/;
        // downloading it must give back all 4096 bytes.
        val uploaded = Regex("\"url\":\"([^\"]*files/[^\"]*)\"").find(clips)!!.groupValues[1]
        assertTrue(clips, clips.contains("From my phone"))
        assertEquals(4096, URL(uploaded).readBytes().size)
    }

    @Test
    fun sharedKickClipLinkIsLookedUpAndItsVideoExported() {
        val token = backend.createAccount("Kick Fan", "kick@example.com")
        TestBackend.storeToken(token)
        // addKickClip hands back a clip link, which is then shared as plain text like any other
        // link.
        val link = backend.addKickClip("streamer")
        inEditorForSharedLink(link) { activity, _ -> exportFromTheEditor(activity, "From Kick") }
        val clips = clipsOf(token)
        // The expected video address is built from the link's last path segment, so a link ending
        // in /abc must yield the backend's media/kick/abc.mp4.
        assertTrue(clips, clips.contains(backend.baseUrl() + "media/kick/${link.substringAfterLast('/')}.mp4"))
    }

    @Test
    fun unknownTwitchClipLinkShowsClipNotFound() {
        TestBackend.storeToken(backend.createAccount("Lost", "lost@example.com"))
        // A Twitch clip link naming a clip the backend has no record of.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://www.twitch.tv/someone/clip/NoSuchClip")
        Robolectric.buildActivity(MainActivity::class.java, share).setup().use {
            val activity = it.get()
            assertTrue(TestBackend.await { activity.screen() is CreateClipStartFragment })
            ((activity.screen() as BaseFragment<*>).binding as FragmentCreateClipStartBinding).btnGetClip.performClick()
            // A lambda, so each await poll reads the latest dialog afresh; it gives null while no
            // dialog with a message is shown.
            val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
            assertTrue(TestBackend.await { message() == activity.getString(R.string.clip_not_found_message) })
            // The failed lookup must leave the user on the start screen instead of opening the
            // editor.
            assertTrue(activity.screen() is CreateClipStartFragment)
        }
    }

    @Test
    fun trimmedRangeIsSentToTheBackend() {
        val token = backend.createAccount("Trimmer", "trimmer@example.com")
        TestBackend.storeToken(token)
        inEditorForSharedLink("https://clips.example/v/trim01") { activity, pager ->
            val view = pager.laidOutPageView<VideoTimelineView>(R.id.video_timeline)
            view.duration = 60f // as the player reports once ready; it can't load the link here
            // The touches at a quarter and at three quarters of the width set start and end. With
            // 60 s, that is 15 s and 45 s, checked to within 0.1 s.
            for (x in listOf(view.width / 4f, view.width * 3 / 4f)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1f, 0))
            exportFromTheEditor(activity, "Trimmed")
        }
        // The newest clip's info holds the range as s and e numbers; destructured takes the two
        // groups in order.
        val (s, e) = Regex("\"s\":([0-9.]+),\"e\":([0-9.]+)").find(newestClipInfo(token))!!.destructured
        assertEquals(15.0, s.toDouble(), 0.1)
        assertEquals(45.0, e.toDouble(), 0.1)
    }

    @Test
    fun chosenRegionIsSentToTheBackend() {
        val token = backend.createAccount("Framer", "framer@example.com")
        TestBackend.storeToken(token)
        inEditorForSharedLink("https://clips.example/v/region1") { activity, pager ->
            val panel = (pager.binding as FragmentCreateClipPagerBinding).pagerBottomPanel
            // Next moves from the timeline page to the regions page.
            panel.btnNext.performClick()
            val view = pager.laidOutPageView<RegionsView>(R.id.regions_view)
            // The region starts as the whole frame, so a touch at three quarters of width and
            // height moves its bottom-right corner there. This gives bounds 0, 0, 0.75, 0.75.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.width * 3 / 4f, view.height * 3 / 4f, 0))
            // Back to the first page, since exportFromTheEditor counts its Next clicks from there.
            panel.btnPrev.performClick()
            exportFromTheEditor(activity, "Framed")
        }
        // Only the first bounds array of the newest clip is compared, rounded to two places by
        // arrays.
        assertEquals(listOf(0.0, 0.0, 0.75, 0.75), arrays(newestClipInfo(token), "bounds").first())
    }

    @Test
    fun arrangedLayersAndSwitchesAreSentToTheBackend() {
        val token = backend.createAccount("Arranger", "arranger@example.com")
        TestBackend.storeToken(token)
        inEditorForSharedLink("https://clips.example/v/layers1") { activity, pager ->
            val panel = (pager.binding as FragmentCreateClipPagerBinding).pagerBottomPanel
            panel.btnNext.performClick()
            val regions = pager.laidOutPageView<RegionsView>(R.id.regions_view)
            val addLayer = pager.laidOutPageView<View>(R.id.btn_add_layer)
            // Each new layer covers the frame; a drag then moves its nearest corner.
            addLayer.performClick()
            // The touches act on the layer just added, so the original region keeps the whole
            // frame.
            regions.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, regions.width * 3 / 4f, regions.height * 3 / 4f, 0))
            addLayer.performClick()
            // At a quarter of the width and half the height, the third layer's bottom-left corner
            // moves, leaving bounds 0.25, 0, 1, 0.5.
            regions.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, regions.width / 4f, regions.height / 2f, 0))
            // A further Next reaches the arrange page, whose fragment is looked up among the
            // pager's children and awaited until it has a width.
            panel.btnNext.performClick()
            val arrange = { pager.childFragmentManager.fragments.filterIsInstance<ArrangeRegionsPageFragment>().firstOrNull()?.view }
            assertTrue(TestBackend.await { (arrange()?.width ?: 0) > 0 })
            // getBinding returns the binding already attached to the arrange page's root view, so
            // its spinner and switch can be driven directly.
            val binding = DataBindingUtil.getBinding<FragmentArrangeRegionsBinding>(arrange()!!)!!
            binding.patternSpinner.setSelection(1) // stacked, 9:16
            binding.switchBlur.performClick() // blur
            val viewModel = ViewModelProvider(activity)[CreateClipViewModel::class.java]
            // Waits until the view model reflects both choices before leaving the page, so the
            // export carries them.
            assertTrue(TestBackend.await { viewModel.clipSelection?.aspect == "9:16" && viewModel.playbackState().blurChecked })
            // Two Back clicks return to the first page, where exportFromTheEditor expects to
            // start.
            repeat(2) { panel.btnPrev.performClick() }
            exportFromTheEditor(activity, "Arranged")
        }
        val info = newestClipInfo(token)
        // Three input regions in the order made: the untouched whole frame, the first added layer
        // and the second added layer.
        assertEquals(listOf(listOf(0.0, 0.0, 1.0, 1.0), listOf(0.0, 0.0, 0.75, 0.75), listOf(0.25, 0.0, 1.0, 0.5)), arrays(info, "bounds"))
        // The stacked 9:16 pattern splits the output into a top half and a bottom half.
        assertEquals(listOf(listOf(0.0, 0.0, 1.0, 0.5), listOf(0.0, 0.5, 1.0, 1.0)), arrays(info, "outputBounds"))
        // The outro flag must be on, although the test never sets it.
        assertTrue(info, info.contains("\"aspect\":\"9:16\"") && info.contains("\"blur\":true") && info.contains("\"outro\":true"))
    }

    @Test
    fun closedEditorLeavesNothingToTheNextClip() {
        val token = backend.createAccount("Closer", "closer@example.com")
        TestBackend.storeToken(token)
        inEditorForSharedLink("https://clips.example/v/first1") { activity, pager ->
            val panel = (pager.binding as FragmentCreateClipPagerBinding).pagerBottomPanel
            val timeline = pager.laidOutPageView<VideoTimelineView>(R.id.video_timeline)
            timeline.duration = 60f
            // With a 60 s duration, a touch at mid-width changes the trim, so carrying it over
            // would show as a nonzero start or end in the second clip.
            timeline.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, timeline.width / 2f, 1f, 0))
            panel.btnNext.performClick()
            val regions = pager.laidOutPageView<RegionsView>(R.id.regions_view)
            regions.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, regions.width / 2f, regions.height / 2f, 0))
            pager.laidOutPageView<View>(R.id.btn_add_layer).performClick()
            repeat(2) { panel.btnNext.performClick() }
            val exportPage = { pager.childFragmentManager.fragments.filterIsInstance<ExportPageFragment>().firstOrNull()?.view }
            assertTrue(TestBackend.await { exportPage() != null })
            // A title is typed on the export page, but the editor is then closed without
            // exporting.
            exportPage()!!.findViewById<EditText>(R.id.et_clip_title).setText("Left behind")
            (pager.binding as FragmentCreateClipPagerBinding).ibBack.performClick()
            // Back from the editor returns to the start screen, where the second link is typed by
            // hand rather than shared.
            assertTrue(TestBackend.await { activity.screen() is CreateClipStartFragment })
            ((activity.screen() as BaseFragment<*>).binding as FragmentCreateClipStartBinding).etUrl.setText("https://clips.example/v/second")
            getClip(activity)
            // A null title leaves the export field as the new editor fills it, so a kept old title
            // would reach the backend.
            exportFromTheEditor(activity, null)
        }
        val info = newestClipInfo(token)
        val (start, end) = Regex("\"s\":([0-9.]+),\"e\":([0-9.]+)").find(info)!!.destructured
        // The pattern takes no minus sign, so both values are non-negative and a sum of exactly
        // zero means both are zero.
        assertEquals(0.0, start.toDouble() + end.toDouble(), 0.0)
        assertEquals(listOf(listOf(0.0, 0.0, 1.0, 1.0)), arrays(info, "bounds"))
        // No layers from the closed editor may remain.
        assertTrue(info, info.contains("\"layers\":null"))
        val clips = clipsOf(token)
        // The list must hold the second link and must not hold the title typed into the closed
        // editor.
        assertTrue(clips, clips.contains("https://clips.example/v/second") && !clips.contains("Left behind"))
    }

    /** A shared link, taken from the create-clip start screen into the editor. */
    private fun inEditorForSharedLink(link: String, block: (MainActivity, CreateClipPagerFragment) -> Unit) {
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        // The activity is built with the share and closed when the block ends; the block gets the
        // editor that getClip opened.
        Robolectric.buildActivity(MainActivity::class.java, share).setup().use {
            val activity = it.get()
            block(activity, getClip(activity))
        }
    }

    /** Get clip on the start screen, filled in with a shared link: the editor opens. */
    private fun getClip(activity: MainActivity): CreateClipPagerFragment {
        // The start screen is awaited first, so this works right after launch and also after Back
        // from an editor.
        assertTrue(TestBackend.await { activity.screen() is CreateClipStartFragment })
        ((activity.screen() as BaseFragment<*>).binding as FragmentCreateClipStartBinding).btnGetClip.performClick()
        assertTrue(TestBackend.await { activity.screen() is CreateClipPagerFragment })
        return activity.screen() as CreateClipPagerFragment
    }

    /** The editor page view [id], once it has been laid out. */
    private fun <T : View> CreateClipPagerFragment.laidOutPageView(id: Int): T {
        // Searches every child fragment's view, as the pager's pages are its child fragments. It
        // is a lambda so each poll finds the view afresh.
        val find = { childFragmentManager.fragments.firstNotNullOfOrNull { f -> f.view?.findViewById<T>(id) } }
        // A nonzero width is required because callers compute touch positions from width and
        // height, and at width 0 every touch would land at 0.
        assertTrue(TestBackend.await { (find()?.width ?: 0) > 0 })
        return find()!!
    }

    /** Each array of numbers under [key] in [json], to two places. */
    private fun arrays(json: String, key: String) = Regex("\"$key\":\\[([^\\]]*)]").findAll(json)
        .map { m -> m.groupValues[1].split(",").map { Math.round(it.toDouble() * 100) / 100.0 } }.toList()

    /** What the backend says of the user's newest clip. */
    private fun newestClipInfo(token: String): String =
        clipsOf(token, "v1/clips/" + Regex("\"id\":\"([^\"]+)\"").find(clipsOf(token))!!.groupValues[1])

    /**
     * Expects the editor on its first page. Three Next clicks reach the export page and a fourth
     * exports. A null title leaves the title field as it is, and the call returns once the
     * dashboard is the destination.
     */
    private fun exportFromTheEditor(activity: MainActivity, title: String?) {
        assertTrue(TestBackend.await { activity.screen() is CreateClipPagerFragment })
        val pager = activity.screen() as CreateClipPagerFragment
        val next = (pager.binding as FragmentCreateClipPagerBinding).pagerBottomPanel.btnNext
        repeat(3) { next.performClick() }
        val exportPage = { pager.childFragmentManager.fragments.filterIsInstance<ExportPageFragment>().firstOrNull()?.view }
        assertTrue(TestBackend.await { exportPage() != null })
        title?.let { exportPage()!!.findViewById<EditText>(R.id.et_clip_title).setText(it) }
        next.performClick()
        // Exporting ends by navigating to the dashboard, and awaitDestination's result must be
        // that id.
        assertEquals(R.id.navigation_dashboard, TestBackend.awaitDestination(activity.findNavController(), R.id.navigation_dashboard))
    }

    /**
     * GETs the path with the token as a bearer credential and returns the body as text; the
     * default path is the token owner's clip list.
     */
    private fun clipsOf(token: String, path: String = "v1/users/@me/clips") = URL(backend.baseUrl() + path).openConnection()
        .apply { setRequestProperty("Authorization", "Bearer $token") }.getInputStream().readBytes().decodeToString()
}
