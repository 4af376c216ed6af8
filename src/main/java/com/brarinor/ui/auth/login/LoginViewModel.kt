/*
 * On creation, launches two independent coroutines in viewModelScope: one refreshes the user with
 * updateUser(false), the other calls analytics.track().
 */
package com.brarinor.ui.auth.login

import androidx.lifecycle.viewModelScope
import app.data.user.UsersRepository
import base.BaseViewModel
import domain.AnalyticsService
import kotlinx.coroutines.launch
import login.LoginUiModel
import app.core.logging.Logger

class LoginViewModel(
    val analytics: AnalyticsService,
    val usersRepository: UsersRepository,
    val logger: Logger,
) : BaseViewModel<LoginUiModel>(LoginUiModel(0)) {
    init {
        // Neither launch waits for the other, and both end if the view model is cleared.
        viewModelScope.launch {
            usersRepository.updateUser(false)
        }
        viewModelScope.launch {
            analytics.track()
        }
    }
}
