package com.brarinor.ui.auth.emailauth

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brarinor.databinding.FragmentEmailAuthBinding
import emailauth.AuthStateObserver
import emailauth.EmailAuthFragmentBase
import emailauth.StatusObserver

class EmailAuthFragment : EmailAuthFragmentBase<FragmentEmailAuthBinding>() {

    /**
     * The view is inflated unattached; the fragment hands the root back to its host, which adds
     * it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentEmailAuthBinding.inflate(inflater, container, false)
    }

    private val viewModel: EmailAuthViewModel by viewModels()

    override fun bindViews(dataBinding: ViewDataBinding) {
        val binding = dataBinding as FragmentEmailAuthBinding
        // Setting viewModel on the binding lets the layout's expressions read its state directly.
        binding.viewModel = viewModel
        viewModel.state.observe(this, AuthStateObserver(this))
        viewModel.statusEvent.observe(this, StatusObserver(this))
        // Submitting only pops this screen off the back stack.
        binding.submitButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    companion object {
        const val STATE_DEFAULT = 0
    }
}
