/*
 * The positive button answers true. The negative button or cancelling answers false. The answer
 * goes under the key "deleteConfirmed", and one tap or cancel sends one result.
 */
package com.brarinor.ui.my_clips

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.brarinor.R

/** Asks whether the selected clips are deleted; the answer goes back as the "request_confirm_delete" result. */
class ConfirmDeleteDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.confirm_delete_clips)
            .setPositiveButton(R.string.delete) { _, _ -> answer(true) }
            .setNegativeButton(R.string.cancel) { _, _ -> answer(false) }
            .create()

    /**
     * Back or a touch outside cancels the dialog, and that counts as a "no".
     */
    override fun onCancel(dialog: DialogInterface) = answer(false)

    /**
     * The result goes through the parent fragment manager, so a listener there must be registered
     * with this exact request key.
     */
    private fun answer(confirmed: Boolean) = setFragmentResult("request_confirm_delete", bundleOf("deleteConfirmed" to confirmed))
}
