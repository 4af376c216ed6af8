package com.brarinor.ui.auth.streamlabsauth

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import app.auth.AuthWebClient
import app.ui.twitchauth.AuthViewState
import com.brarinor.R
import com.brarinor.ui.Event
import state.AuthUiState

/** Shows a refused sign-in; a good one goes on to the clips. */
class ObvitecAuthObserver(private val fragment: ObvitecAuthFragment) : Observer<AuthUiState> {
    override fun onChanged(value: AuthUiState) {
        fragment.binding?.setState(AuthViewState(hasError = value.result == false))
        if (value.result == true) fragment.viewModel.resultLiveData.value = Event(Pair(R.id.navigation_dashboard, true))
    }
}

class ObvitecResultObserver(private val fragment: ObvitecAuthFragment) : Observer<Event<Pair<Int, Boolean>>> {
    override fun onChanged(value: Event<Pair<Int, Boolean>>) = fragment.onNavigationRequested(value)
}

/** The sign-in service's redirect hands its token to the app's sign-in. */
class ObvitecWebViewClient(fragment: ObvitecAuthFragment) : WebViewClient() {
    private val redirect = AuthWebClient(fragment.viewModel.repository::signIn)

    @Deprecated("the service's redirect comes as a URL")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = redirect.shouldOverrideUrlLoading(view, url)
}
