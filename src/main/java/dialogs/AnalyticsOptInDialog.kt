/*
 * Shows a two-button dialog. Either button turns Firebase Analytics collection on or off and marks
 * the dialog as shown in the activity's usersRepository.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brarinor.R
import com.brarinor.ui.main_activity.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics

/** Asks once whether usage may be measured; the answer turns analytics collection on or off. */
class AnalyticsOptInDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.analytics_opt_in_title)
            .setMessage(R.string.analytics_opt_in_message)
            .setPositiveButton(R.string.analytics_opt_in_accept) { _, _ -> answer(true) }
            .setNegativeButton(R.string.analytics_opt_in_decline) { _, _ -> answer(false) }
            .create()

    /**
     * Only the two buttons call this. Closing the dialog another way leaves collection and the
     * flag as they were.
     */
    private fun answer(accepted: Boolean) {
        // The cast further down throws unless the dialog is hosted by MainActivity.
        FirebaseAnalytics.getInstance(requireContext()).setAnalyticsCollectionEnabled(accepted)
        (requireActivity() as MainActivity).usersRepository.shouldShowAnalyticsOptInDialog = false
    }
}
