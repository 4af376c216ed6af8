/*
 * Small login helpers: an alias for the view-binding base fragment, a one-value UI model, and an
 * observer that toasts each failure.
 */
package login

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

typealias BaseLoginFragment<B> = linkaccount.BaseViewBindingFragment<B>

data class LoginUiModel(val value: Int)

/** A failure is shown as a toast. */
class ErrorObserver(private val fragment: Fragment) : Observer<Throwable> {
    override fun onChanged(value: Throwable) {
        // A null message falls back to toString, so the toast still names the exception's class.
        Toast.makeText(fragment.requireContext(), value.message ?: value.toString(), Toast.LENGTH_SHORT).show()
    }
}
