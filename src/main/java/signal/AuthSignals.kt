package signal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The web sign-ins' results: null while one is under way, then whether it signed the user in. */
class AuthSignals {
    private val results = MutableStateFlow<Boolean?>(null)

    fun results(): Flow<Boolean?> = results

    /** A new sign-in starts: no result yet. */
    fun send(start: Unit) {
        results.value = null
    }

    fun result(signedIn: Boolean) {
        results.value = signedIn
    }
}
