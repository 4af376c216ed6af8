package com.brarinor.ui.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.splash.BaseSplashFragment
import app.splash.SplashStateObserver
import com.brarinor.databinding.FragmentSplashBinding
import com.brarinor.ui.Event

/** The start screen: shows the logo while the sign-in state is checked, then moves on. */
class SplashFragment : BaseSplashFragment<FragmentSplashBinding>() {
    private val viewModel: SplashViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSplashBinding =
        FragmentSplashBinding.inflate(inflater, container, false)

    override fun onBind(binding: FragmentSplashBinding) {
        viewModel.navigationEvent.observe(viewLifecycleOwner, SplashStateObserver(this))
    }

    fun handleEvent(event: Event<Pair<Int, Boolean>>) = onNavigationRequested(event)
}
