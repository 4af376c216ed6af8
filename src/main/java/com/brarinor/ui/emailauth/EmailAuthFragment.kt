/*
 * Binds the email auth screen to EmailAuthViewModel. onBind hands the view model to the layout and
 * pushes each liveData state into the binding's auth state. It also routes navigation events to
 * onNavigationRequested and makes the submit button pop the back stack.
 */
package com.brarinor.ui.emailauth

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.AuthBaseFragment
import app.ui.emailauth.EmailAuthFragmentInjector
import com.brarinor.databinding.FragmentEmailAuthBinding

class EmailAuthFragment : AuthBaseFragment<FragmentEmailAuthBinding>() {

    /**
     * The component is cast to EmailAuthFragmentInjector, so any other component type throws
     * ClassCastException.
     */
    override fun inject(component: Any) = (component as EmailAuthFragmentInjector).injectFragment(this)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEmailAuthBinding {
        return FragmentEmailAuthBinding.inflate(inflater, container, false)
    }

    private val viewModel: EmailAuthViewModel by viewModels()

    override fun onBind(binding: FragmentEmailAuthBinding) {
        binding.setViewModel(viewModel)
        viewModel.liveData.observe(viewLifecycleOwner, binding::setAuthState)
        viewModel.navigationEvent.observe(viewLifecycleOwner, ::onNavigationRequested)
        binding.submitButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
