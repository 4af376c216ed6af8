/*
 * Runs a WebView sign-in screen. On bind, it ties the view model's state and result LiveData to
 * observers that live as long as the view. It then sets up the WebView with JavaScript, DOM
 * storage, a custom user agent and a cleared cookie store, attaches ObvitecWebViewClient, and
 * POSTs a form to the mobile auth endpoint. The settings and client are applied before the POST so
 * the first page load already uses them.
 */
package com.brarinor.ui.auth.streamlabsauth

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.brarinor.databinding.FragmentAuthBinding
import com.brarinor.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import util.encodeForm
import util.userAgent

@AndroidEntryPoint
class ObvitecAuthFragment : BaseFragment<FragmentAuthBinding>() {
    val viewModel: ObvitecAuthViewModel by viewModels()

    val tokenPath = "users/@me/token"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remote WebView debugging is on only when the app's flags include FLAG_DEBUGGABLE. A
        // release build masks to 0, which turns it off.
        WebView.setWebContentsDebuggingEnabled(requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAuthBinding {
        return FragmentAuthBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBind(binding: FragmentAuthBinding) {
        viewModel.state.observe(viewLifecycleOwner, ObvitecAuthObserver(this))
        viewModel.resultLiveData.observe(viewLifecycleOwner, ObvitecResultObserver(this))
        this.binding?.webView?.settings?.run {
            javaScriptEnabled = true
            userAgentString = userAgent()
            // Cookies are removed for every WebView in the app and flushed to storage, so the
            // sign-in page opens without an earlier session.
            CookieManager.getInstance().run {
                removeAllCookies(null)
                flush()
            }
            domStorageEnabled = true
            this@ObvitecAuthFragment.binding?.webView?.webViewClient = ObvitecWebViewClient(this@ObvitecAuthFragment)
        }
        // The base URL comes from the brarinor.api.url system property, with a built-in default.
        // The path is appended as is, so the base must end with a slash.
        binding.webView.postUrl(
            System.getProperty("brarinor.api.url", "https://api.brarinor.com/") + "v1/auth/mobile/slid",
            mapOf(
                "redirect" to "true",
                "result" to "json"
            ).encodeForm()
        )
    }
}
