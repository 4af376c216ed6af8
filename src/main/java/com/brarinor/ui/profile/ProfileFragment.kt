/*
 * Binds the profile layout to ProfileViewModel. The view model's state and navigation events are
 * observed for as long as the view lives. Log-out, the debug menu and linking a Twitch account are
 * wired to their buttons. handleEvent exposes the base class's navigation handling.
 */
package com.brarinor.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.profile.BaseProfileFragment
import app.profile.ProfileEventObserver
import app.profile.LogOutClickListener
import app.profile.ProfileStateObserver
import com.brarinor.R
import com.brarinor.databinding.FragmentProfileBinding
import com.brarinor.ui.Event

/** The user's name and avatar, and log-out. */
class ProfileFragment : BaseProfileFragment<FragmentProfileBinding>() {
    val viewModel: ProfileViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding =
        FragmentProfileBinding.inflate(inflater, container, false)

    override fun onBind(binding: FragmentProfileBinding) {
        // The layout's binding expressions read straight from the view model.
        binding.setViewModel(viewModel)
        // State changes reach ProfileStateObserver, and navigation events reach
        // ProfileEventObserver, only while the view lives.
        viewModel.liveData.observe(viewLifecycleOwner, ProfileStateObserver(this))
        viewModel.navigationEvent.observe(viewLifecycleOwner, ProfileEventObserver(this))
        // Log-out is handled by LogOutClickListener, which is given this fragment.
        binding.btnLogout.setOnClickListener(LogOutClickListener(this))
        binding.btnDebugMenu.setOnClickListener { findNavController().navigate(R.id.navigation_debug_menu) }
        // The "platform" argument tells the link screen which account to link, here "twitch".
        binding.twitchConnection.btnConnect.setOnClickListener {
            findNavController().navigate(R.id.navigation_link_account, bundleOf("platform" to "twitch"))
        }
        // The banner's close button hides the banner.
        binding.twitchConnection.root.findViewById<View>(R.id.ib_close).setOnClickListener { binding.twitchConnection.root.visibility = View.GONE }
    }

    /**
     * This is public so an object outside the class can pass an event to the protected
     * onNavigationRequested.
     */
    fun handleEvent(event: Event<Pair<Int, Boolean>>) = onNavigationRequested(event)
}
