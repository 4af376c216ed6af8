package login

/** A sign-in option shown as a small tile: colours, label and icon, all resource ids. */
data class LoginTile(val textColorRes: Int, val backgroundColorRes: Int, val labelRes: Int, val iconRes: Int)
