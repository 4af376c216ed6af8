package app.profile

import app.data.model.BrarinorUser

/** The profile screen: the signed-in user, null until loaded. */
data class ProfileState(
    val user: BrarinorUser? = null,
    val planTitle: String? = null,
    val isFeaturesExpanded: Boolean = false,
)
