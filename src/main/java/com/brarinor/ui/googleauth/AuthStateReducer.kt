/*
 * Replaces only the authState field of an AuthViewState with a new BrarinorAuthState and keeps
 * every other field.
 */
package com.brarinor.ui.googleauth

import com.brarinor.data.model.user.BrarinorAuthState
import app.ui.twitchauth.AuthViewState

object AuthStateReducer : (AuthViewState, BrarinorAuthState) -> AuthViewState {
    override fun invoke(oldState: AuthViewState, result: BrarinorAuthState): AuthViewState =
        oldState.copy(authState = result)
}
