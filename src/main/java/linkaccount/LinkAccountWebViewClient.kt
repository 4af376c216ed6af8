package linkaccount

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
 * Once the backend has the session (set-cookie), the platform's linking page follows; when it sends
 * the browser back to the app, the user (with the platforms now linked) is loaded again and the
 * screen closes.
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
        fragment.connectCompleted = true
        val model = ViewModelProvider(fragment)[LinkAccountViewModel::class.java]
        fragment.lifecycleScope.launch {
            model.usersRepository.updateUser(true)
            fragment.findNavController().popBackStack()
        }
        return true
    }
}
