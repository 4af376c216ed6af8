package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

object FragmentResults {
    fun send(result: Bundle, fragment: Fragment, key: String) = fragment.setFragmentResult(key, result)
}
