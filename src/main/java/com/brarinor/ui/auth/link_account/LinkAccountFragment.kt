/*
 * Hosts a web view that links an external account. When the layout is bound, it records a press
 * event and shows view-model errors as toasts. It then enables JavaScript, clears stored cookies
 * and installs a LinkAccountWebViewClient that holds this fragment. Finally it POSTs the user's
 * token as a form body to the set-cookie endpoint. In onStop, connectCompleted decides whether a
 * cancel event is recorded.
 */
package com.brarinor.ui.auth.link_account

import analytics.AnalyticsEvents
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.brarinor.databinding.FragmentLinkAccountBinding
import linkaccount.BaseViewBindingFragment
import linkaccount.LinkAccountWebViewClient
import util.encodeForm

class LinkAccountFragment : BaseViewBindingFragment<FragmentLinkAccountBinding>() {

    companion object {
        const val DEFAULT_INT = 0
    }

    var connectCompleted: Boolean = false

    val tokenPath = "users/@me/token"

    private val viewModel by viewModels<LinkAccountViewModel>()

    /**
     * Read once, on first access, from the fragment arguments; it falls back to an empty string
     * when there are no arguments or no "platform" key.
     */
    private val platform: String by lazy {
        arguments?.getString("platform").orEmpty()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentLinkAccountBinding.inflate(inflater, container, false)
    }

    override fun bindLayout(binding: ViewDataBinding) {
        binding as FragmentLinkAccountBinding
        analytics.recordEvent(AnalyticsEvents.event("connect_twitch_pressed", platform = "twitch"))
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
        }

        // Settings and client are applied only when the base class's dataBinding holds a web view;
        // when it is null, this setup is skipped.
        val webView = dataBinding?.webView
        val settings = webView?.settings
        if (webView != null && settings != null) {
            settings.javaScriptEnabled = true
            settings.userAgentString = WebSettings.getDefaultUserAgent(requireContext())
            // Cookies are removed and flushed before the POST below, so that the page loads
            // without cookies left over from an earlier session.
            CookieManager.getInstance().apply {
                removeAllCookies(null)
                flush()
            }
            webView.webViewClient = LinkAccountWebViewClient(this)
        }

        // The repository token becomes the single form field access_token, encoded as the POST
        // body.
        val token = viewModel.usersRepository.getToken()
        val postData = mapOf("access_token" to token).encodeForm()

        // The base comes from the system property brarinor.api.url, or from the built-in default
        // if the property is not set. "v1/auth/set-cookie" is appended with no separator, so a
        // property value must end in "/".
        binding.webView.postUrl(System.getProperty("brarinor.api.url", "https://api.service.example/") + "v1/auth/set-cookie", postData)
    }

    override fun onStop() {
        super.onStop()
        // onStop also runs when the app is only backgrounded; a cancel event is recorded each time
        // unless connectCompleted has been set.
        if(!connectCompleted) {
            analytics.recordEvent(AnalyticsEvents.event("connect_twitch_cancelled", platform = "twitch"))
        }
    }
}
