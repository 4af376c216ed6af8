package linkaccount

import analytics.AnalyticsEvents
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.auth.AuthWebClient
import androidx.lifecycle.ViewModelProvider
import com.brarinor.ui.auth.link_account.LinkAccountFragment
import com.brarinor.ui.auth.link_account.LinkAccountViewModel
import kotlinx.coroutines.launch

/**
 * Once the backend has the session (set-cookie), the platform's linking page follows; its redirect
 * back to the app tells whether the platform was linked: the user is loaded again and the screen
 * closes.
 */
class LinkAccountWebViewClient(private val fragment: LinkAccountFragment) : WebViewClient() {
    private val platform = fragment.arguments?.getString("platform").orEmpty()

    private val baseUrl = System.getProperty("brarinor.api.url", "https://api.service.example/")

    override fun onPageFinished(view: WebView, url: String) {
        if (url == baseUrl + "v1/auth/set-cookie") view.loadUrl(baseUrl + "v1/auth/$platform/link?redirect_uri=" + Uri.encode(AuthWebClient.REDIRECT_URL))
    }

    @Deprecated("the linking page's redirect comes as a URL")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!url.contains(AuthWebClient.REDIRECT_URL)) return false
        val linked = Uri.parse(url).getQueryParameter("linked") == platform
        fragment.connectCancelled = true
        fragment.analytics.recordEvent(AnalyticsEvents.event(if (linked) "connect_twitch_success" else "connect_twitch_failed", platform = platform))
        val model = ViewModelProvider(fragment)[LinkAccountViewModel::class.java]
        fragment.lifecycleScope.launch {
            model.usersRepository.updateUser(true)
            fragment.findNavController().popBackStack()
        }
        return true
    }
}
