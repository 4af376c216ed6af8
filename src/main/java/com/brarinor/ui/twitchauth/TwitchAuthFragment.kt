/*
 * Shows Twitch's sign-in page in a web view with JavaScript on. AuthWebClient passes the
 * redirect's token to runTwitchAuthUser in the view model's scope. The view model's liveData feeds
 * WebUrlObserver, and navigationEvent goes to onNavigationRequested.
 */
package com.brarinor.ui.twitchauth

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.AuthBaseFragment
import app.auth.AuthWebClient
import app.auth.google.WebUrlObserver
import app.core.ui.twitchauth.TwitchAuthInjector
import app.ui.twitchauth.runTwitchAuthUser
import com.brarinor.databinding.FragmentAuthBinding
import kotlinx.coroutines.launch

/** Twitch sign-in: the provider's page in a web view; its redirect signs the user in. */
class TwitchAuthFragment : AuthBaseFragment<FragmentAuthBinding>() {
    val viewModel: TwitchAuthViewModel by viewModels()

    /**
     * The cast throws ClassCastException unless the component is a TwitchAuthInjector.
     */
    override fun inject(component: Any) = (component as TwitchAuthInjector).injectTwitchAuthFragment(this)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAuthBinding =
        FragmentAuthBinding.inflate(inflater, container, false)

    /**
     * This silences lint's warning about turning JavaScript on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onBind(binding: FragmentAuthBinding) {
        binding.webView.settings.javaScriptEnabled = true
        // The work runs in viewModelScope, so the view model owns it rather than the view.
        binding.webView.webViewClient = AuthWebClient { token ->
            // Signed in for good: the token is kept for the next start.
            viewModel.viewModelScope.launch { viewModel.runTwitchAuthUser(token, true) }
        }
        // The observers are bound to viewLifecycleOwner and stop when the view is destroyed.
        viewModel.liveData.observe(viewLifecycleOwner, WebUrlObserver(this))
        viewModel.navigationEvent.observe(viewLifecycleOwner, ::onNavigationRequested)
    }
}
