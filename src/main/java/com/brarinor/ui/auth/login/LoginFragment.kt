/*
 * Shows the login screen. View-model errors go to an ErrorObserver, the login button opens the
 * link-account screen for "twitch", and the card list uses a grid.
 */
package com.brarinor.ui.auth.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.brarinor.databinding.FragmentLoginBinding
import login.BaseLoginFragment
import login.ErrorObserver

class LoginFragment : BaseLoginFragment<FragmentLoginBinding>() {

    companion object {
        const val INITIAL_ZERO = 0
    }

    private val viewModel by viewModels<LoginViewModel>()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        FragmentLoginBinding.inflate(inflater, container, false)

    override fun bindLayout(binding: ViewDataBinding) {
        binding as FragmentLoginBinding
        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this))
        with(binding){
            loginButton.setOnClickListener {
                // Passes "twitch" as the navigation action's only argument.
                findNavController().navigate(LoginFragmentDirections.actionLoginToLinkAccount("twitch"))
            }
        }
        binding.cardRecyclerView.apply{
            // A span count of 4 lays out four cards per row; no adapter is attached here.
            layoutManager = GridLayoutManager(requireContext(), 4)
        }
    }
}
