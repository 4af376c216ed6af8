package debug

import app.data.user.UsersRepository

/**
 * What the debug menu copies: the signed-in user's token while they have a plan, else the developer
 * token (the system property brarinor.dev.token).
 */
class DebugSettings(private val users: UsersRepository) {
    val subscribed: Boolean
        get() = users.pro

    val tokens: Tokens
        get() = Tokens(users.getToken(), System.getProperty("brarinor.dev.token", ""))

    class Tokens(val oAuth: String, val dev: String)
}
