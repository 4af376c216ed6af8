package com.brarinor.ui.emailauth

import com.brarinor.data.model.user.BrarinorAuthState

/** The e-mail sign-in form: the user's sign-in state, progress and the fields' errors. */
data class EmailAuthViewState(
    val brarinorAuthState: BrarinorAuthState? = null,
    val isLoading: Boolean = false,
    val emailError: String? = null,
    val passwordError: String? = null,
)
