/*
 * Starts the token request as soon as it is created, handing itself to RequestTokenUseCase inside
 * viewModelScope.
 */
package com.brarinor.ui.auth.link_account

import androidx.lifecycle.viewModelScope
import account.AuthRepository
import base.BaseViewModel
import domain.RequestTokenUseCase
import kotlinx.coroutines.launch
import linkaccount.LinkAccountUiModel
import app.data.user.UsersRepository

class LinkAccountViewModel(
    val usersRepository: UsersRepository,
    val authRepository: AuthRepository,
    requestTokenUseCase: RequestTokenUseCase
) : BaseViewModel<LinkAccountUiModel>(LinkAccountUiModel(0)) {

    init {
        viewModelScope.launch {
            // The work is cancelled if the view model is cleared first.
            requestTokenUseCase(this@LinkAccountViewModel)
        }
    }

}
