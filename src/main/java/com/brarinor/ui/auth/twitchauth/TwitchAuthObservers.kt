package com.brarinor.ui.auth.twitchauth

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import app.auth.AuthWebClient
import app.ui.twitchauth.AuthViewState
import com.brarinor.R
import com.brarinor.ui.Event
import state.AuthUiState

/** Shows a refused sign-in; a good one goes on to the clips. */
class TwitchAuthObserver(private val fragment: TwitchAuthFragment) : Observer<AuthUiState> {
    override fun onChanged(value: AuthUiState) {
        fragment.binding?.setState(AuthViewState(hasError = value.result == false))
        if (value.result == true) fragment.viewModel.resultLiveData.value = Event(Pair(R.id.navigation_dashboard, true))
    }
}

class TwitchResultObserver(private val fragment: TwitchAuthFragment) : Observer<Event<Pair<Int, Boolean>>> {
    override fun onChanged(value: Event<Pair<Int, Boolean>>) = fragment.onNavigationRequested(value)
}

/** The sign-in service's redirect hands its token to the app's sign-in. */
class TwitchWebViewClient(fragment: TwitchAuthFragment) : WebViewClient() {
    private val redirect = AuthWebClient(fragment.viewModel.repository::signIn)

    @Deprecated("the service's redirect comes as a URL")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = redirect.shouldOverrideUrlLoading(view, url)
}
