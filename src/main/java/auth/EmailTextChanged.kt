package auth

/** The user edited the e-mail field. */
class EmailTextChanged(val text: CharSequence)
