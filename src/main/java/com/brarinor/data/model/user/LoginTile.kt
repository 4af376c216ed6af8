package com.brarinor.data.model.user

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/** One sign-in option on the login screen; a tap navigates to actionId. */
data class LoginTile(
    @JvmField val tileId: Int,
    @JvmField @IdRes val actionId: Int,
    @JvmField @StringRes val labelRes: Int,
    @JvmField @DrawableRes val iconRes: Int,
    @JvmField @ColorRes val textColorRes: Int,
    @JvmField @ColorRes val backgroundColorRes: Int,
)
