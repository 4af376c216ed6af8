/*
 * Supplies the login screen's tile list: on creation it loads tiles and starts the config check in
 * a coroutine, and updateLoginTiles refetches tiles for an email flag and stores them through
 * LoginOptionsReducer.
 */
package com.brarinor.ui.login

import androidx.lifecycle.viewModelScope
import app.domain.interactors.GetLoginConfig
import app.domain.observers.GetLoginOptions
import app.login.ui.checkLoginConfig
import app.ui.base.ReduxViewModel
import app.core.logging.Logger
import kotlinx.coroutines.launch

class LoginViewModel(
    private val getLoginOptions: GetLoginOptions,
    internal val getLoginConfig: GetLoginConfig,
    private val logger: Logger
) : ReduxViewModel<LoginViewState>(LoginViewState()) {

    init {
        // Tiles are first built with email unavailable; the config check adds email when enabled.
        updateLoginTiles(false)
        viewModelScope.launch {
            checkLoginConfig()
        }
    }

    /**
     * Returns the launched Job at once, so loginOptions changes only after execute finishes.
     */
    fun updateLoginTiles(isEmailAvailable: Boolean) = viewModelScope.launch {
        val loginOptions = getLoginOptions.execute(GetLoginOptions.Params(isEmailAvailable))
        setState(LoginOptionsReducer(loginOptions))
    }
}
