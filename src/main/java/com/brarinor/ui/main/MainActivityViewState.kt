package com.brarinor.ui.main

import app.data.model.BrarinorUser

/** The signed-in user, once known. */
data class MainActivityViewState(val user: BrarinorUser? = null)
