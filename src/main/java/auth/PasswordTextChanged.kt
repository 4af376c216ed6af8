package auth

/** The user edited the password field. */
class PasswordTextChanged(val text: CharSequence)
