/*
 * Runs the auth use case with a default AuthRequest and suspends until it finishes.
 */
package app.splash

import app.domain.interactors.AuthUser
import com.brarinor.ui.splash.SplashViewModel

internal suspend fun SplashViewModel.runAuthUser() {
    authUser.execute(AuthUser.AuthRequest())
}
