/*
 * Connects a web sign-in screen to the app. A WebView client passes the service's redirect URL to
 * the repository's sign-in. A state observer then shows or hides the error and, on success, posts
 * a one-shot request to open the dashboard. A result observer hands each request to the fragment's
 * onNavigationRequested. The Obvitec classes only bind these shared bases to ObvitecAuthFragment's
 * view model and repository, as the Twitch classes do for theirs.
 */
package com.brarinor.ui.auth.streamlabsauth

import account.AuthRepository
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.auth.AuthWebClient
import app.ui.base.BaseFragment
import app.ui.base.FragmentBase
import app.ui.twitchauth.AuthViewState
import com.brarinor.R
import com.brarinor.databinding.FragmentAuthBinding
import com.brarinor.ui.Event
import state.AuthUiState

/** Shows a refused sign-in; a good one goes on to the clips through [results]. The Twitch sign-in screen uses it too. */
open class AuthPageObserver(
    private val fragment: BaseFragment<FragmentAuthBinding>,
    private val results: MutableLiveData<Event<Pair<Int, Boolean>>>,
) : Observer<AuthUiState> {
    override fun onChanged(value: AuthUiState) {
        // Only an explicit false shows the error; true, and any other result, hides it.
        fragment.binding?.setState(AuthViewState(hasError = value.result == false))
        // The Event lets whoever reads it first take the request. The Pair holds the destination
        // id and true.
        if (value.result == true) results.value = Event(Pair(R.id.navigation_dashboard, true))
    }
}

class ObvitecAuthObserver(fragment: ObvitecAuthFragment) : AuthPageObserver(fragment, fragment.viewModel.resultLiveData)

open class AuthResultObserver(private val fragment: FragmentBase) : Observer<Event<Pair<Int, Boolean>>> {
    override fun onChanged(value: Event<Pair<Int, Boolean>>) = fragment.onNavigationRequested(value)
}

class ObvitecResultObserver(fragment: ObvitecAuthFragment) : AuthResultObserver(fragment)

/** The sign-in service's redirect hands its token to the app's sign-in. */
open class AuthRedirectClient(repository: AuthRepository) : WebViewClient() {
    /**
     * Adapts the repository's signIn as the callback AuthWebClient calls with what it takes from
     * the redirect.
     */
    private val redirect = AuthWebClient(repository::signIn)

    @Deprecated("the service's redirect comes as a URL")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = redirect.shouldOverrideUrlLoading(view, url)
}

class ObvitecWebViewClient(fragment: ObvitecAuthFragment) : AuthRedirectClient(fragment.viewModel.repository)
