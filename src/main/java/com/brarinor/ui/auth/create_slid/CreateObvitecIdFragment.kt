/*
 * Loads an upgrade page in a WebView. bindViews first subscribes StateHandler to the view model's
 * state. It then enables JavaScript, sets the user agent, clears cookies and installs
 * CreateSLIDWebViewClient. Finally it posts the token from usersRepository as a form to the
 * upgrade endpoint.
 */
package com.brarinor.ui.auth.create_slid

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.brarinor.databinding.FragmentCreateObvitecIdBinding
import createslid.CreateSLIDWebViewClient
import createslid.CreateObvitecIdFragmentBase
import createslid.StateHandler
import util.encodeForm
import util.userAgent

class CreateObvitecIdFragment : CreateObvitecIdFragmentBase<FragmentCreateObvitecIdBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        return FragmentCreateObvitecIdBinding.inflate(inflater, container, false)
    }

    private val tokenPath = "users/@me/token"
    private val viewModel: CreateObvitecIdViewModel by viewModels()

    override fun bindViews(dataBinding: ViewDataBinding) {
        val binding = dataBinding as FragmentCreateObvitecIdBinding
        viewModel.state.observe(
            viewLifecycleOwner,
            StateHandler(this)
        )
        // JavaScript, the cookie wipe and the web view client apply only when viewBinding and its
        // webView are non-null. The client is installed before postUrl below.
        viewBinding?.webView?.settings?.let {
            it.javaScriptEnabled = true
            it.userAgentString = userAgent()
            CookieManager.getInstance().apply {
                removeAllCookies(null)
                flush()
            }
            viewBinding?.webView?.webViewClient = CreateSLIDWebViewClient(this)
        }
        val token = viewModel.usersRepository.getToken()
        val postData = mapOf("access_token" to token).encodeForm()
        // The path is appended directly, so a base URL set through the brarinor.api.url system
        // property must end in a slash.
        binding.webView.postUrl(System.getProperty("brarinor.api.url", "https://api.service.example/") + "v1/auth/mobile/slid/upgrade", postData)
    }

    companion object {
        const val STATE_DEFAULT = 0
    }
}
