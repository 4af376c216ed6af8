package com.brarinor.ui.auth.twitchauth

import com.brarinor.ui.auth.streamlabsauth.AuthPageObserver
import com.brarinor.ui.auth.streamlabsauth.AuthRedirectClient
import com.brarinor.ui.auth.streamlabsauth.AuthResultObserver

/** The same page, result and redirect handling as the own-ID sign-in screen. */
class TwitchAuthObserver(fragment: TwitchAuthFragment) : AuthPageObserver(fragment, fragment.viewModel.resultLiveData)

class TwitchResultObserver(fragment: TwitchAuthFragment) : AuthResultObserver(fragment)

class TwitchWebViewClient(fragment: TwitchAuthFragment) : AuthRedirectClient(fragment.viewModel.repository)
