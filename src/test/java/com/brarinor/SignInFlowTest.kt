/*
 * Drives sign-in in MainActivity with PostingWebView as the web view shadow. Each test waits for
 * the login destination, then picks a way in: the first tile for Twitch, or the login button for
 * the other page. It checks what the web view was told to load or post. Then it calls the web view
 * client's shouldOverrideUrlLoading with a redirect URL carrying a token or an error, as the
 * sign-in service would. A token redirect must land on the dashboard and leave that token stored.
 * tilesWithEmailLogin counts login tiles under each email-login setting.
 */
package com.brarinor

import android.webkit.WebView
import com.brarinor.TestBackend.firstClickable
import com.brarinor.TestBackend.screen
import com.brarinor.databinding.FragmentAuthBinding
import com.brarinor.databinding.FragmentLoginBinding
import com.brarinor.ui.main_activity.MainActivity
import com.brarinor.ui.auth.streamlabsauth.ObvitecAuthFragment
import com.brarinor.ui.twitchauth.TwitchAuthFragment
import org.robolectric.shadow.api.Shadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sign-in: a tile opens the provider's page; the sign-in service's redirect signs the user in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [PostingWebView::class])
class SignInFlowTest {
    private val backend = TestBackend.server

    @Test
    fun twitchTileThenRedirectWithTokenLandsOnClipsAndIsRemembered() {
        val token = backend.createAccount("Twitch User", "twitch@example.com")
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val activity = it.get()
            val nav = activity.findNavController()
            TestBackend.awaitDestination(nav, R.id.navigation_login)
            val tiles = (activity.screen() as app.ui.base.BaseFragment<*>).binding as FragmentLoginBinding
            // The tiles are bound after the screen appears, so the list must have children before
            // the first is used.
            TestBackend.await { tiles.cardRecyclerView.childCount > 0 }
            // Clicks the first clickable view inside the first tile.
            tiles.cardRecyclerView.getChildAt(0).firstClickable()!!.performClick()
            assertEquals(R.id.navigation_twitch_auth, TestBackend.awaitDestination(nav, R.id.navigation_twitch_auth))

            TestBackend.await { activity.screen() is TwitchAuthFragment }
            val web: WebView = ((activity.screen() as TwitchAuthFragment).binding as FragmentAuthBinding).webView
            // The web view must have loaded the backend's Twitch sign-in page.
            assertTrue(TestBackend.await { shadowOf(web).lastLoadedUrl.orEmpty().startsWith(backend.baseUrl() + "signin/twitch") })
            // A redirect with a token query parameter, passed to the client as the sign-in service
            // would send it.
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://service.example?token=$token")
            assertEquals(R.id.navigation_dashboard, TestBackend.awaitDestination(nav, R.id.navigation_dashboard))
        }
        // The token is still stored after the activity is closed, so a later start can use it.
        assertEquals(token, TestBackend.storedToken())
    }

    @Test
    fun brarinorIdPageShowsARefusalThenSignsInWithAGoodResult() {
        val token = backend.createAccount("ID User", "id@example.com")
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val activity = it.get()
            val nav = activity.findNavController()
            TestBackend.awaitDestination(nav, R.id.navigation_login)
            ((activity.screen() as app.ui.base.BaseFragment<*>).binding as FragmentLoginBinding).loginButton.performClick()
            assertEquals(R.id.navigation_obvitec_auth, TestBackend.awaitDestination(nav, R.id.navigation_obvitec_auth))

            TestBackend.await { activity.screen() is ObvitecAuthFragment }
            val auth = (activity.screen() as ObvitecAuthFragment).binding as FragmentAuthBinding
            // Shadow.extract gives the PostingWebView behind this view. The page must be opened by
            // a POST of these form fields to the backend's mobile sign-in path.
            assertEquals(backend.baseUrl() + "v1/auth/mobile/slid" to "redirect=true&result=json", Shadow.extract<PostingWebView>(auth.webView).lastPost)
            // The app is no debug build, so the sign-in page is not open to remote debugging.
            assertEquals(false, PostingWebView.debugging)
            val client = shadowOf(auth.webView).webViewClient
            // An error redirect must show failedText and keep the user on the same destination.
            client.shouldOverrideUrlLoading(auth.webView, "https://service.example?error=access_denied")
            assertTrue(TestBackend.await { auth.failedText.visibility == android.view.View.VISIBLE })
            assertEquals(R.id.navigation_obvitec_auth, nav.currentDestination?.id)

            // A later token redirect on the same page still signs in.
            client.shouldOverrideUrlLoading(auth.webView, "https://service.example?token=$token")
            assertEquals(R.id.navigation_dashboard, TestBackend.awaitDestination(nav, R.id.navigation_dashboard))
        }
        assertEquals(token, TestBackend.storedToken())
    }

    /**
     * Sets email login on the backend, launches, and returns the login list's item count once it
     * reaches the expected count: 4 tiles with email login, 3 without.
     */
    private fun tilesWithEmailLogin(enabled: Boolean): Int {
        backend.setEmailLogin(enabled)
        return Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val activity = it.get()
            TestBackend.awaitDestination(activity.findNavController(), R.id.navigation_login)
            val tiles = ((activity.screen() as app.ui.base.BaseFragment<*>).binding as FragmentLoginBinding).cardRecyclerView
            TestBackend.await { (tiles.adapter?.itemCount ?: 0) == if (enabled) 4 else 3 }
            tiles.adapter!!.itemCount
        }
    }

    @Test
    fun emailTileOnlyWhenTheBackendOffersEmailLogin() {
        // The finally turns email login back on even if the first check fails, so the second
        // launch and later tests don't run with it off.
        try {
            assertEquals(3, tilesWithEmailLogin(false))
        } finally {
            backend.setEmailLogin(true)
        }
        assertEquals(4, tilesWithEmailLogin(true))
    }
}
