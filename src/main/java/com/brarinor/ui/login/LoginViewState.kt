package com.brarinor.ui.login

import com.brarinor.data.model.user.LoginTile

/** The sign-in options shown as tiles. */
data class LoginViewState(@JvmField val loginOptions: List<LoginTile> = emptyList())
