package com.brarinor.ui.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.splash.BaseSplashFragment
import app.splash.SplashEventObserver
import com.brarinor.R
import com.brarinor.databinding.FragmentSplashBinding
import com.brarinor.ui.Event

/** The start screen: shows the logo while the sign-in state is checked, then moves on. */
class SplashFragment : BaseSplashFragment<FragmentSplashBinding>() {
    private val viewModel: SplashViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSplashBinding =
        FragmentSplashBinding.inflate(inflater, container, false)

    override fun onBind(binding: FragmentSplashBinding) {
        viewModel.navigationEvent.observe(viewLifecycleOwner, SplashEventObserver(this))
    }

    /** A signed-in user who shared a link or video to the app goes on to create a clip from it. */
    fun handleEvent(event: Event<Pair<Int, Boolean>>) {
        if (arguments?.isEmpty != false || event.peekContent().first != R.id.navigation_dashboard) return onNavigationRequested(event)
        event.getContentIfNotHandled() ?: return
        findNavController().navigate(R.id.navigation_create_clip, arguments, navOptions { popUpTo(R.id.nav_graph) { inclusive = true } })
    }
}
