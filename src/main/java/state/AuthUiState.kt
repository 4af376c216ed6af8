package state

/** A web sign-in screen: result is null until the sign-in service has answered. */
data class AuthUiState(val result: Boolean? = null)
