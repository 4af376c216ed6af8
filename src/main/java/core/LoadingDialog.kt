package core

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.brarinor.databinding.DialogLoadingProgressBinding

/** A spinner while a clip loads; cancelling it (back or its Cancel button) tells the screen through its fragment result. */
class LoadingDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogLoadingProgressBinding.inflate(inflater, container, false)
        binding.btnCancel.setOnClickListener { dialog?.cancel() }
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        parentFragment?.setFragmentResult("REQUEST_KEY_LOADING_DIALOG", bundleOf("KEY_CANCEL_PRESSED" to true))
    }
}
