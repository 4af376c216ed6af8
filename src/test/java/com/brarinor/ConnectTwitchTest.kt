/*
 * Links the platform account from the profile, then checks that its clips reach the create-clip
 * flow. The PostingWebView shadow records the form the link screen posts. The test then does the
 * browser's part with real HTTP requests, passes the session cookie to the linking URL, and feeds
 * the redirect back into LinkAccountWebViewClient. A second activity, opened by a shared text
 * link, must list the account's platform clips. Tapping one must set the editor's video URI to the
 * backend's media file for that clip.
 */
package com.brarinor

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import com.brarinor.TestBackend.firstClickable
import com.brarinor.TestBackend.screen
import com.brarinor.databinding.FragmentCreateClipStartBinding
import com.brarinor.databinding.FragmentLinkAccountBinding
import com.brarinor.databinding.FragmentProfileBinding
import com.brarinor.ui.auth.link_account.LinkAccountFragment
import com.brarinor.ui.create_clip.CreateClipViewModel
import com.brarinor.ui.create_clip.pager.CreateClipPagerFragment
import com.brarinor.ui.create_clip.start.CreateClipStartFragment
import com.brarinor.ui.main_activity.MainActivity
import com.brarinor.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import java.net.HttpURLConnection
import java.net.URL

/** Connecting Twitch from the profile; its clips then show on the create-clip start screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [PostingWebView::class])
class ConnectTwitchTest {
    private val backend = TestBackend.server

    @Test
    fun connectedTwitchClipsShowOnCreateClipAndATappedOneOpensTheEditor() {
        val token = backend.createAccount("Streamer", "streamer@example.com")
        // Returns the clip's URL. Its last path segment names the media file expected at the end.
        val clipUrl = backend.addTwitchClip(token, "Big play")
        TestBackend.storeToken(token)
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val activity = it.get()
            val nav = activity.findNavController()
            TestBackend.awaitDestination(nav, R.id.navigation_dashboard)
            activity.findViewById<View>(R.id.navigation_profile).performClick()
            assertTrue(TestBackend.await { activity.screen() is ProfileFragment })
            ((activity.screen() as BaseFragment<*>).binding as FragmentProfileBinding).twitchConnection.btnConnect.performClick()
            assertTrue(TestBackend.await { activity.screen() is LinkAccountFragment })
            val page: WebView = ((activity.screen() as LinkAccountFragment).dataBinding as FragmentLinkAccountBinding).webView
            // The link screen's first step is a form post that sends the access token to
            // set-cookie.
            val (url, form) = Shadow.extract<PostingWebView>(page).lastPost!!
            assertEquals(backend.baseUrl() + "v1/auth/set-cookie" to "access_token=$token", url to form)

            // What the browser does: the post sets the web session, the linking page follows and sends it back.
            val session = request(url, form).getHeaderField("Set-Cookie").substringBefore(';')
            val client = shadowOf(page).webViewClient
            // For the set-cookie URL, onPageFinished loads the platform's link URL with the app's
            // redirect_uri. The shadow records that URL as lastLoadedUrl.
            client.onPageFinished(page, url)
            // The linking endpoint answers with a redirect. Its Location holds the redirect URL
            // that shouldOverrideUrlLoading looks for.
            val back = request(shadowOf(page).lastLoadedUrl, cookie = session).getHeaderField("Location")
            // Because the URL contains the redirect URL, the client reloads the user with the link
            // made and pops the link screen, which lands back on the profile.
            client.shouldOverrideUrlLoading(page, back)
            assertEquals(R.id.navigation_profile, TestBackend.awaitDestination(nav, R.id.navigation_profile))
        }

        // A shared plain-text intent opens the app on the create-clip start screen.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://clips.example/v/1")
        Robolectric.buildActivity(MainActivity::class.java, share).setup().use {
            val activity = it.get()
            assertTrue(TestBackend.await { activity.screen() is CreateClipStartFragment })
            val carousel = ((activity.screen() as BaseFragment<*>).binding as FragmentCreateClipStartBinding).platformClipsTwitch.recyclerView
            assertTrue(TestBackend.await { carousel.childCount > 0 })
            // Taps a clickable view inside the first carousel item.
            carousel.getChildAt(0).firstClickable()!!.performClick()
            assertTrue(TestBackend.await { activity.screen() is CreateClipPagerFragment })
            // The expected URI is built from the backend's base URL and the clip URL's last path
            // segment.
            assertEquals(backend.baseUrl() + "media/twitch/${clipUrl.substringAfterLast('/')}.mp4",
                ViewModelProvider(activity)[CreateClipViewModel::class.java].playbackState().videoUri)
        }
    }

    /** A browser's request to the stand-in, redirects not followed. */
    private fun request(url: String, form: String? = null, cookie: String? = null): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            // Redirects are not followed, so the caller can read the Location header.
            instanceFollowRedirects = false
            cookie?.let { setRequestProperty("Cookie", it) }
            if (form != null) {
                doOutput = true
                outputStream.use { it.write(form.toByteArray()) }
            }
            // Reading responseCode sends the request. Statuses 200 to 399 pass, so redirects count
            // as success. A failure message includes the error body.
            assertTrue("$url: $responseCode ${errorStream?.reader()?.readText()}", responseCode in 200..399)
        }
}
