package extensions

import android.widget.Toast
import androidx.fragment.app.Fragment

/** A short message to the user. */
fun Fragment.showMessage(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
