package com.brarinor.ui.emailauth

import com.brarinor.data.model.user.BrarinorAuthState

/** The e-mail sign-in form: the user's sign-in state, progress and the fields' errors. */
data class EmailAuthViewState(
    val brarinorAuthState: BrarinorAuthState? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val emailError: String? = null,
    @JvmField val passwordError: String? = null,
)
