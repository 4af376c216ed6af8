package com.brarinor.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.login.ui.LoginBaseFragment
import app.login.ui.LoginModelsObserver
import com.brarinor.R
import com.brarinor.databinding.FragmentLoginBinding

/** The sign-in options: one tile per way to sign in, each opening its sign-in screen. */
class LoginFragment : LoginBaseFragment<FragmentLoginBinding>() {
    private val viewModel: LoginViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginBinding =
        FragmentLoginBinding.inflate(inflater, container, false)

    override fun onBind(binding: FragmentLoginBinding) {
        viewModel.liveData.observe(viewLifecycleOwner, LoginModelsObserver(this))
        // Its id names the sign-in it opens: the own ID's.
        binding.loginButton.setOnClickListener { findNavController().navigate(R.id.navigation_obvitec_auth) }
    }
}
