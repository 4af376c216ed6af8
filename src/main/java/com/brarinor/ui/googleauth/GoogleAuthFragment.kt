/*
 * Shows Google's sign-in page in a web view with JavaScript on, and hands the token from the
 * redirect to authUserTask in the view model's scope. Navigation events go through
 * GoogleAuthResultObserver, not straight to the base class. handleEvent gives outside code a
 * public way into onNavigationRequested.
 */
package com.brarinor.ui.googleauth

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.auth.AuthWebClient
import app.auth.google.GoogleAuthBaseFragment
import app.auth.google.GoogleAuthResultObserver
import app.auth.google.WebUrlObserver
import app.auth.google.authUserTask
import com.brarinor.databinding.FragmentAuthBinding
import com.brarinor.ui.Event
import kotlinx.coroutines.launch

/** Google sign-in: the provider's page in a web view; its redirect signs the user in. */
class GoogleAuthFragment : GoogleAuthBaseFragment<FragmentAuthBinding>() {
    val viewModel: GoogleAuthViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAuthBinding =
        FragmentAuthBinding.inflate(inflater, container, false)

    /**
     * This silences lint's warning about turning JavaScript on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onBind(binding: FragmentAuthBinding) {
        binding.webView.settings.javaScriptEnabled = true
        // The launch is in viewModelScope, so the sign-in work is owned by the view model, not the
        // view.
        binding.webView.webViewClient = AuthWebClient { token ->
            // Signed in for good: the token is kept for the next start.
            viewModel.viewModelScope.launch { viewModel.authUserTask(token, true) }
        }
        // The observers are bound to the view's lifecycle and stop with it.
        viewModel.liveData.observe(viewLifecycleOwner, WebUrlObserver(this))
        viewModel.navigationEvents.observe(viewLifecycleOwner, GoogleAuthResultObserver(this))
    }

    /**
     * This is public so an object outside the class, such as an observer, can pass an event to the
     * protected navigation handling.
     */
    fun handleEvent(event: Event<Pair<Int, Boolean>>) = onNavigationRequested(event)
}
