package com.brarinor.ui.login

import androidx.lifecycle.viewModelScope
import app.domain.interactors.GetLoginConfig
import com.brarinor.domain.observers.GetLoginOptions
import app.ui.base.ReduxViewModel
import com.brarinor.util.Logger
import kotlinx.coroutines.launch

class LoginViewModel(
    private val getLoginOptions: GetLoginOptions,
    private val getLoginConfig: GetLoginConfig,
    private val logger: Logger
) : ReduxViewModel<LoginViewState>(LoginViewState()) {

    init {
        // Tiles are first built with email unavailable; call again with true to include email.
        updateLoginTiles(false)
        viewModelScope.launch {
            getLoginConfig.execute(Unit)
        }
    }

    /**
     * Each call launches a new coroutine; overlapping calls can finish out of order, and the last
     * to finish wins.
     */
    fun updateLoginTiles(isEmailAvailable: Boolean) = viewModelScope.launch {
        val loginOptions = getLoginOptions.execute(GetLoginOptions.Params(isEmailAvailable))
        setState(LoginOptionsReducer(loginOptions))
    }
}
