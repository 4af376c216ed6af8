package account

import app.domain.interactors.AuthUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import signal.AuthSignals

/**
 * Signs in with the token a web sign-in page hands back, through the app's own sign-in (token kept,
 * user loaded); the result goes out on signals.
 */
class AuthRepository(
    private val authUser: AuthUser,
    private val signals: AuthSignals,
    private val scope: CoroutineScope,
) {
    /** A redirect without a token is a refused sign-in. */
    fun signIn(token: String?) {
        scope.launch {
            signals.result(token != null && authUser.execute(AuthUser.AuthRequest(token = token)))
        }
    }
}
