package app.data

/** A sign-in service whose web page gives the app a token. */
enum class AuthProvider {
    TWITCH,
    GOOGLE,
    FACEBOOK,
}
