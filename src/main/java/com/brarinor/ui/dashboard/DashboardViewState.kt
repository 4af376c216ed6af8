package com.brarinor.ui.dashboard

import app.data.model.BrarinorUser

/** The clip list screen besides the list: the user, progress, an error, or the empty text. */
data class DashboardViewState(
    val user: BrarinorUser? = null,
    val loading: Boolean = false,
    val empty: Boolean = false,
    val error: Boolean = false,
)
