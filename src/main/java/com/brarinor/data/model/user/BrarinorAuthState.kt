package com.brarinor.data.model.user

/** STATE_INIT until the stored sign-in has been checked. */
enum class BrarinorAuthState {
    STATE_INIT,
    STATE_LOGGED,
    STATE_NOT_LOGGED,
}
