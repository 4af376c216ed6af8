/*
 * isPermissionGranted compares the context's grant with PERMISSION_GRANTED. requestPermission
 * either asks at once, or first shows a dialog and asks when OK is pressed. The answer comes back
 * to the activity's permission callback under the given requestCode.
 */
package com.brarinor.ui.main_activity

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runtime permissions: a check, and a request that first explains itself when Android asks for it. */
object PermsUtils {
    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun requestPermission(
        activity: Activity,
        permission: String,
        requestCode: Int,
        @StringRes rationaleTitle: Int,
        @StringRes rationaleContent: Int
    ) {
        // The request is kept as a lambda so both branches share one call.
        val request = { ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode) }
        // Android returns true here when the user has turned the permission down before, so the
        // explanation shows first.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // The dialog has only an OK button. Closing it any other way makes no request.
            AlertDialog.Builder(activity)
                .setTitle(rationaleTitle)
                .setMessage(rationaleContent)
                .setPositiveButton(android.R.string.ok) { _, _ -> request() }
                .show()
        } else {
            request()
        }
    }
}
