/*
 * Runs the first screen of the create-clip flow: the user pastes a URL, picks a local video, or
 * taps a synced Twitch clip, and each path hands the request to the activity-scoped
 * CreateClipViewModel. That view model reports back through coded events, which open or dismiss
 * the loading dialog, show errors, or move on to the clip pager. Event observers and the
 * loading-dialog result listener are registered in onStart and removed in onStop, so they are
 * active only while the fragment is started. The Twitch carousel is rebuilt with each new view and
 * otherwise updated from playback state changes.
 */
package com.brarinor.ui.create_clip.start

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.brarinor.R
import com.brarinor.databinding.FragmentCreateClipStartBinding
import com.brarinor.ui.create_clip.CreateClipViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.analytics.AnalyticsEvent
import com.brarinor.ui.billing.BaseBillingFragment
import core.LoadingDialog
import playback.PlaybackState
import com.brarinor.ui.Event
import extensions.showMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.core.logging.Logger
import java.util.regex.Pattern

class CreateClipStartFragment : BaseBillingFragment<FragmentCreateClipStartBinding>() {

    /**
     * Null means the carousel has not been set up for the current view; handleTwitchClipsCarousel
     * uses that to decide whether to build a new controller.
     */
    private var clipsController: TwitchClipsEpoxyController? = null

    private val viewModel by activityViewModels<CreateClipViewModel>()

    override fun onDestroyView() {
        // Dropping the controller with the view makes the next onBind build a fresh one for the
        // new RecyclerView.
        clipsController = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        viewModel.apply {
            // This pairs with the observe call in onStart, so restarting the fragment does not
            // stack duplicate observers.
            events.removeObservers(viewLifecycleOwner)
        }
        clearFragmentResult(REQUEST_KEY_LOADING_DIALOG)
    }

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            events.observe(viewLifecycleOwner, this@CreateClipStartFragment::onNewEvent)
            requestMediaClip(CreateClipViewModel.Step.GET_CLIP)
        }
        // When the loading dialog reports a cancel, pending handler work is discarded and
        // loadStartTime is reset to 0.
        setFragmentResultListener(REQUEST_KEY_LOADING_DIALOG) { requestKey, bundle ->
            if (requestKey == REQUEST_KEY_LOADING_DIALOG && bundle.getBoolean(KEY_CANCEL_PRESSED)) {
                viewModel.handler.removeCallbacksAndMessages(null)
                viewModel.loadStartTime = 0L
            }
        }
    }

    private fun onNewEvent(event: Event<Pair<Int, String>>) {
        // getContentIfNotHandled returns null once the event has been consumed, so an event
        // replayed after re-observing in onStart is ignored.
        val (code, message) = event.getContentIfNotHandled() ?: return
        when (code) {
            18 -> {
                // Any existing dialog is removed first, so at most one fragment carries the
                // LoadingProgressDialog tag.
                dismissLoadingDialog()
                LoadingDialog().show(childFragmentManager, "LoadingProgressDialog")
            }
            // Every known code dismisses the loading dialog; unknown codes are only logged and
            // leave it showing.
            19 -> dismissLoadingDialog()
            11 -> {
                dismissLoadingDialog()
                MaterialAlertDialogBuilder(requireContext(), android.R.style.ThemeOverlay_Material_Dark).apply {
                    setTitle(R.string.error)
                    setMessage(message)
                    setPositiveButton(R.string.ok, null)
                }.show()
            }
            12 -> {
                dismissLoadingDialog()
                showMessage(message)
            }
            13 -> {
                dismissLoadingDialog()
                MaterialAlertDialogBuilder(requireContext(), android.R.style.ThemeOverlay_Material_Dark).apply {
                    setTitle(R.string.clip_not_found)
                    setMessage(R.string.clip_not_found_message)
                    setPositiveButton(R.string.import_another_clip, null)
                }.show()
            }
            14 -> {
                dismissLoadingDialog()
                findNavController().navigate(R.id.navigation_create_clip_pager, null, null)
            }
            else -> Logger.d("Unknown event $code: $message")
        }
    }

    /**
     * This is registered as a property initializer because registration must happen before the
     * fragment is started; a null result means the picker was closed without a choice.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
            if (result != null) {
                viewModel.loadFile(result)
            }
        }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCreateClipStartBinding {
        return FragmentCreateClipStartBinding.inflate(inflater, container, false)
    }

    override fun onBind(binding: FragmentCreateClipStartBinding) {
        binding.setViewModel(viewModel)

        // Each state change rechecks the carousel without forcing a reload, so an existing
        // controller is kept, and refreshes the label because premium status may have changed.
        viewModel.playbackStates().observe(viewLifecycleOwner) { state ->
            binding.setPlaybackState(state)
            handleTwitchClipsCarousel(state, false)
            updateSizeLabel()
        }
        binding.btnUploadVideo.setOnClickListener {
            resultLauncher.launch("video/*")
        }

        updateSizeLabel()
        binding.btnGetClip.setOnClickListener {
            // An empty field passes an empty string rather than null.
            viewModel.importClip(viewModel.url.orEmpty())
        }

        // clip url passed in from arguments
        arguments?.let { bundle ->
            val clipUrl = bundle.getString("clip_url")?.let { url ->
                val matcher = Pattern.compile(
                    "\\b((?:https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|])",
                    Pattern.CASE_INSENSITIVE
                ).matcher(url)
                // Only the first URL-like run is kept, so shared text with surrounding words is
                // trimmed; a trailing '.', ',', ';', ':' or '!' is dropped because the last
                // character class excludes them.
                if (matcher.find()) url.substring(matcher.start(0), matcher.end(0)) else null
            }
            val clipUri = bundle.getString("clip_file_uri")
            // A matched URL takes priority, and the file URI is used only when no URL was found.
            when {
                clipUrl != null -> {
                    binding.etUrl.setText(clipUrl)
                    viewModel.url = clipUrl
                }
                clipUri != null -> {
                    viewModel.loadFile(Uri.parse(clipUri))
                }
            }
            // clear the arguments
            arguments = null
        }

        // forceReload is true here, so every new view gets its own controller and load listener.
        handleTwitchClipsCarousel(viewModel.playbackState(), forceReload = true)
    }

    private fun handleTwitchClipsCarousel(
        playbackState: PlaybackState,
        forceReload: Boolean
    ) {
        // The carousel is left unchanged while there is no view or no user.
        val binding = binding ?: return

        val user = playbackState.user ?: return
        // Elvis binds tighter than ||, so each list is checked on its own, and a null list counts
        // as not containing twitch.
        val hasTwitchAuth = user.connectedPlatforms?.contains("twitch") ?: false
                || user.syncedPlatforms?.contains("twitch") ?: false

        binding.flChooseFromSyncedClips.isVisible = hasTwitchAuth
        with(binding.platformClipsTwitch) {
            root.isVisible = hasTwitchAuth
            // only set up the controller if it hasn't been set up yet or a reload is forced
            if (hasTwitchAuth && (clipsController == null || forceReload)) {

                platformIcon.setImageResource(R.drawable.ic_twitch_purple)
                platformTitle.setText(R.string.txt_login_tile_twitch)

                // The import is launched in viewModelScope on IO, so it keeps running if the
                // fragment's view is destroyed; a clip with no url is imported as an empty string.
                clipsController = TwitchClipsEpoxyController { clipModel ->
                    val clipUrl = clipModel.clip.url ?: ""
                    viewModel.analyticsTracker.track(AnalyticsEvent("clip_pressed", mapOf("platform" to "twitch")))
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.importClip(clipUrl)
                    }
                }

                recyclerView.setController(clipsController!!)

                clipsController!!.addLoadStateListener { combinedLoadState ->
                    val hasError =
                        combinedLoadState.source.refresh is LoadState.Error && (clipsController?.adapter?.itemCount
                            ?: 0) < 1
                    when {
                        hasError -> {
                            recyclerView.visibility = View.GONE
                            emptyView.visibility = View.VISIBLE
                        }
                        else -> {
                            recyclerView.visibility = View.VISIBLE
                            emptyView.visibility = View.GONE
                        }
                    }
                }

                // This collection is tied to the view lifecycle and stops when the view is
                // destroyed; collectLatest drops an unfinished submit when a newer page set
                // arrives.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.twitchClipsFlow
                        .collectLatest {
                            clipsController?.submitData(it)
                        }
                }
            }
        }

    }

    private fun dismissLoadingDialog() {
        val loadingDialog = childFragmentManager.findFragmentByTag("LoadingProgressDialog")
        if (loadingDialog != null) {
            // allowStateLoss lets the removal run even after state has been saved, for example
            // when an event arrives after onSaveInstanceState.
            childFragmentManager.commit(allowStateLoss = true) {
                remove(loadingDialog)
            }
        }
    }

    private fun updateSizeLabel() {
        binding?.btnUploadVideo?.apply {
            val isPremiumUser = viewModel.playbackState().isPremium
            // The limit is traced through the conversion below: 262144000 / 1048576 = 250, which
            // shows "250MB", and 1073741824 / 1048576 = 1024, which is not below 1024 and so shows
            // "1GB".
            val sizeLimitBytes = if (isPremiumUser) 1073741824 else 262144000
            val sizeLimit = sizeLimitBytes.toFloat() / (1024f * 1024f)
            text = getString(
                R.string.upload_video_mb, if (sizeLimit < 1024) {
                    "${sizeLimit.toInt()}MB"
                } else {
                    "${(sizeLimit / 1024).toInt()}GB"
                }
            )
        }
    }

    companion object {
        private const val REQUEST_KEY_LOADING_DIALOG = "REQUEST_KEY_LOADING_DIALOG"
        private const val KEY_CANCEL_PRESSED = "KEY_CANCEL_PRESSED"
    }
}
