/*
 * Shows one clip. On binding, it either asks the view model to download the clip or, when a video
 * URI is already in state, builds an ExoPlayer for it. Observers wired in onBind react to the view
 * model's state, finish and navigation events, and each button hands its clicks to a listener
 * class. The player exists only between onBind and onDestroyView. On resume, a review flow is
 * requested while the view model's askForReview flag is set.
 */
package com.brarinor.ui.clip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.ui.clip.BackClickListener
import app.ui.clip.ClipStateObserver
import app.ui.clip.FinishObserver
import app.ui.clip.HiltFragment
import app.ui.clip.NavRequestObserver
import app.ui.clip.PlaybackStateListener
import app.ui.clip.PlaybackToggleListener
import app.ui.clip.PermissionResultCallback
import app.ui.clip.ReviewFlowStarter
import app.ui.clip.ShareClickListener
import app.ui.clip.StoragePermissionListener
import com.brarinor.databinding.FragmentClipBinding
import com.google.android.play.core.review.ReviewManagerFactory

/** One clip: downloaded and saved to the device, then played; it can be shared. */
class ClipFragment : HiltFragment<FragmentClipBinding>() {
    val viewModel: ClipViewModel by viewModels()
    /**
     * Parsed again on each access; requireArguments throws if the fragment has no arguments.
     */
    val args get() = ClipFragmentArgs(requireArguments())
    @JvmField val sharedClipReceiver = SharedClipReceiver()
    val playbackStateListener = PlaybackStateListener()
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    val actionRequestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))
    private var player: ExoPlayer? = null
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val reviewManager by lazy { ReviewManagerFactory.create(requireContext()) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClipBinding =
        FragmentClipBinding.inflate(inflater, container, false)

    override fun onBind(binding: FragmentClipBinding) {
        binding.txtTitle.text = args.title
        viewModel.liveData.observe(viewLifecycleOwner, ClipStateObserver(this))
        viewModel.clipEvent.observe(viewLifecycleOwner, FinishObserver(this))
        viewModel.navigationEvent.observe(viewLifecycleOwner, NavRequestObserver(this))
        binding.imgClose.setOnClickListener(BackClickListener(this))
        binding.btnSave.setOnClickListener(StoragePermissionListener(this))
        binding.playButton.setOnClickListener(PlaybackToggleListener(binding, this))
        binding.btnShare.setOnClickListener(ShareClickListener(this))
        // A video fetched before the view was recreated plays again without a new download.
        if (viewModel.currentState().videoUri == null) viewModel.fetchVideo(args.clipId, args.url) else initializePlayer()
    }

    fun initializePlayer() {
        // Does nothing until the download has stored a URI, or once the view is gone and binding
        // is null.
        val uri = viewModel.currentState().videoUri ?: return
        val binding = binding ?: return
        // Any earlier player is released first, so calling this again replaces the player rather
        // than leaving one running.
        player?.release()
        // Each player is attached to the view, reports to the shared playbackStateListener, and is
        // prepared with the clip's URI.
        player = ExoPlayer.Builder(requireContext()).build().also {
            binding.playerView.player = it
            it.addListener(playbackStateListener)
            it.setMediaItem(MediaItem.fromUri(uri))
            it.prepare()
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from sharing (the flag is raised): Play is asked for the review flow, which ReviewFlowStarter launches.
        if (viewModel.askForReview) reviewManager.requestReviewFlow().addOnCompleteListener(ReviewFlowStarter(reviewManager, this))
    }

    override fun onDestroyView() {
        // Released together with the view that displays it. A later onBind builds a new player
        // from the URI kept in the view model's state.
        player?.release()
        player = null
        super.onDestroyView()
    }
}

/** The arguments action_global_to_clip carries. */
class ClipFragmentArgs(bundle: Bundle) {
    /**
     * Missing keys become empty strings; the URL is read from the "videoUri" key.
     */
    @JvmField val clipId = bundle.getString("clipId").orEmpty()
    @JvmField val url = bundle.getString("videoUri").orEmpty()
    @JvmField val title = bundle.getString("title").orEmpty()
}
