/*
 * Builds the navigation request from the login screen to the link-account destination, putting the
 * chosen platform in the bundle under "platform".
 */
package com.brarinor.ui.auth.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brarinor.R

object LoginFragmentDirections {
    /** The link-account screen for platform. */
    fun actionLoginToLinkAccount(platform: String): NavDirections = object : NavDirections {
        override val actionId = R.id.navigation_link_account
        override val arguments = Bundle().apply { putString("platform", platform) }
    }
}
