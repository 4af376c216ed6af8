package model

/** A platform whose account the user signs in with or connects. */
enum class Platform { TWITCH }
