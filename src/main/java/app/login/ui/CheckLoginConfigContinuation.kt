/*
 * Turns the login tiles on only when the login config use case returns true.
 */
package app.login.ui

import com.brarinor.ui.login.LoginViewModel

internal suspend fun LoginViewModel.checkLoginConfig() {
    val isEnabled = getLoginConfig.execute(Unit)
    if (isEnabled) {
        updateLoginTiles(true)
    }
}
