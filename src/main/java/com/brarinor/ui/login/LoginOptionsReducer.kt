/*
 * Builds a state transform that swaps in a fixed list of login tiles and leaves other fields
 * unchanged.
 */
package com.brarinor.ui.login

import com.brarinor.data.model.user.LoginTile

class LoginOptionsReducer(private val loginOptions: List<LoginTile>) : (LoginViewState) -> LoginViewState {
    override fun invoke(oldState: LoginViewState): LoginViewState =
        oldState.copy(loginOptions = loginOptions)
}
