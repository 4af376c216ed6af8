/*
 * Runs a four-step clip-creation flow in a ViewPager2 and owns the playback and rendering
 * resources that the page fragments reach through the activity-scoped CreateClipViewModel. onBind
 * creates or reuses an ExoPlayer and points it at the state's video URI. It then starts a GL
 * render thread behind a Compositor, blocks until the renderer is ready, and wires the pager,
 * buttons and observers. onDestroyView undoes this: it closes the screen source, signals the
 * render thread to exit, releases the player and clears the view-model fields so the next onBind
 * starts fresh. Leaving the flow by ibBack, by btnPrev on page 0 or with no video URI pops the
 * stack, clears clipSelection and resets state to ClipStateReset.DEFAULT.
 */
package com.brarinor.ui.create_clip.pager

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.brarinor.R
import com.brarinor.ui.billing.BaseBillingFragment
import com.brarinor.databinding.FragmentCreateClipPagerBinding
import com.brarinor.ui.create_clip.CreateClipViewModel
import compositor.Compositor
import gl.GlConfig
import glthread.GlThread
import state.ClipStateReset
import playback.PlaybackState
import timber.log.Timber
import extensions.showMessage

class CreateClipPagerFragment : BaseBillingFragment<FragmentCreateClipPagerBinding>() {
    
    /**
     * Drives both the adapter's item count and the last-page checks: with 4 pages, index 3 is the
     * step where Next reads "Export" and calls compileClip.
     */
    private val PAGE_COUNT = 4

    /**
     * Activity scope shares one view model with the page fragments, so the player and compositor
     * stored on it outlive this fragment's view.
     */
    private val viewModel: CreateClipViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCreateClipPagerBinding {
        return FragmentCreateClipPagerBinding.inflate(inflater, container, false)
    }

    override fun onBind(binding: FragmentCreateClipPagerBinding) {
        val state = viewModel.currentState()
        val videoUri = state.videoUri
        // With no video there is nothing to play, so the fragment leaves before any player or
        // render thread is created.
        if (videoUri == null) {
            findNavController().popBackStack()
            viewModel.clipSelection = null
            viewModel.run { viewModelScope.launchSetState(ClipStateReset.DEFAULT) }
            return
        }

        // ExoPlayer başlat
        if (viewModel.player == null) {
            val context = viewModel.context
            val parametersBuilder = DefaultTrackSelector.Parameters.Builder(context)
            // Caps the video tracks the selector may choose at standard definition.
            parametersBuilder.setMaxVideoSizeSd()
            val trackSelector = DefaultTrackSelector(context, parametersBuilder.build())
            viewModel.player = ExoPlayer.Builder(context)
                .setAudioAttributes(AudioAttributes.DEFAULT, true)
                .setTrackSelector(trackSelector)
                .build()
        }
        // Local files are read directly; remote URIs go through a CacheDataSource over
        // viewModel.cache with an HTTP upstream, so repeat reads can be served from the cache.
        val dataSourceFactory: DataSource.Factory = if (viewModel.isLocalFile()) {
            DefaultDataSource.Factory(viewModel.context)
        } else {
            CacheDataSource.Factory()
                .setCache(viewModel.cache)
                .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
        }
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.Builder().setUri(Uri.parse(videoUri)).build())
        // Non-null here because the block above builds a player whenever the field is empty.
        val player = viewModel.player!!
        player.setMediaSource(mediaSource)
        val listener = viewModel.PlayerListener()
        // Kept on the view model so onDestroyView can remove this same instance before releasing
        // the player.
        viewModel.playerListener = listener
        player.addListener(listener)
        // Mute wins over the stored volume: with isMuted true the player gets 0f whatever volume
        // holds.
        player.volume = if (viewModel.currentState().isMuted) 0f else viewModel.volume
        player.prepare()

        // Renderer ve Compositor oluştur
        val compositor = Compositor()
        val renderer = Compositor.Renderer(compositor)
        val renderThread = GlThread(renderer, GlConfig())
        // Frame pacing and timing bases are set before start() so the thread begins with them in
        // place.
        renderThread.targetFrameRate = 30
        renderThread.lastFrameTimeNanos = renderThread.initialFrameTimeNanos
        renderThread.startTimeNanos = System.nanoTime()
        renderThread.maxFrameRate = 60
        renderThread.start()
        // Stored on the compositor so onDestroyView can find the thread and ask it to stop.
        compositor.renderThread = renderThread
        // Renderer hazır olana kadar bekle
        synchronized(renderer) {
            // Blocks the calling thread on the renderer's monitor until ready turns true; the loop
            // rechecks after every wakeup, and an interrupt is only logged before waiting again.
            while (!renderer.ready) {
                try {
                    (renderer as java.lang.Object).wait()
                } catch (e: InterruptedException) {
                    Timber.e("interrupt while waiting renderer" + e.message)
                }
            }
        }
        // Published only after the renderer is ready, so the pages never see a compositor whose GL
        // side is still starting.
        viewModel.compositor = compositor

        // Sayfa değişimlerinde buton güncellemesi
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.pagerBottomPanel.btnNext.text = if (position == PAGE_COUNT - 1) "Export" else "Next"
                binding.pagerBottomPanel.btnPrev.visibility = if (position == 0) View.GONE else View.VISIBLE
                binding.setPosition(position)
            }
        })

        // ViewPager setup
        binding.viewPager.apply {
            adapter = PagerAdapter(this@CreateClipPagerFragment)
            // Page changes happen only through the bottom-panel buttons.
            isUserInputEnabled = false // Swipe ile geçişi engelle
        }

        // Alt panel butonları
        binding.pagerBottomPanel.apply {
            btnNext.setOnClickListener {
                // For example, Next on page 2 moves to page 3; Next on page 3 compiles the clip
                // instead of moving.
                if (binding.viewPager.currentItem < PAGE_COUNT - 1) {
                    binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                } else {
                    viewModel.compileClip()
                }
            }

            btnPrev.setOnClickListener {
                goToPreviousPage()
            }
        }

        binding.ibBack.setOnClickListener {
            findNavController().popBackStack()
            // Closing drops the selection too: the next clip starts fresh, as after Back on page 0.
            viewModel.clipSelection = null
            viewModel.run { viewModelScope.launchSetState(ClipStateReset.DEFAULT) }
        }

        binding.setViewModel(this.viewModel)
        
        // The empty observer still subscribes, keeping framesReady active while the view lives.
        viewModel.framesReady.observe(viewLifecycleOwner) { }

        viewModel.stateData().observe(viewLifecycleOwner) {
            // Flushes data binding at once on each state change rather than waiting for the next
            // frame.
            binding.executePendingBindings()
        }

        // A message for the user (code 12), such as an over-limit video's refusal, shows here.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event.peekContent().first == 12) event.getContentIfNotHandled()?.let { showMessage(it.second) }
        }

        // A made clip is shown among the user's clips; a failed one is reported here.
        viewModel.compiledClip.observe(viewLifecycleOwner) { event ->
            val clip = event.getContentIfNotHandled() ?: return@observe
            if (clip.status == "done") {
                // Popping up to nav_graph inclusively clears the back stack, so Back from the
                // dashboard cannot return into this flow.
                findNavController().navigate(R.id.navigation_dashboard, null, navOptions { popUpTo(R.id.nav_graph) { inclusive = true } })
            } else {
                showMessage("The clip could not be made")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val compositor = viewModel.compositor
        if (compositor != null) {
            Timber.d("close")
            Timber.d("closeFrameSources")
            Timber.d("closeScreenSource")
            // Teardown runs screen source first, then the frame sources, then the render thread.
            val screenSource = compositor.screenSource
            if (screenSource != null) {
                screenSource.close()
                compositor.screenSource = null
            }
            compositor.frameSources.clear()
            val renderThread = compositor.renderThread
            if (renderThread != null) {
                // The exit flag makes the signal fire only once; signaled is set and notify called
                // while holding exitSignal's monitor.
                if (!renderThread.exitRequested) {
                    renderThread.exitRequested = true
                    val exitSignal = renderThread.exitSignal
                    synchronized(exitSignal) {
                        exitSignal.signaled = true
                        (exitSignal as java.lang.Object).notify()
                    }
                }
                compositor.renderThread = null
            }
        }
        val player = viewModel.player
        if (player != null) {
            // The listener is removed before release, and both fields are cleared so the next
            // onBind builds a new player.
            val listener = viewModel.playerListener
            if (listener != null) {
                player.removeListener(listener)
            }
            player.release()
        }
        // Cleared even when no player existed, so a stale listener reference never survives.
        viewModel.playerListener = null
        viewModel.player = null
    }

    private fun goToPreviousPage() {
        // If the binding is already gone, the click does nothing.
        binding?.viewPager?.let { pager ->
            val prev = pager.currentItem
            // Back on the first page leaves the flow with the same reset as the close button.
            if (prev == 0) {
                findNavController().popBackStack()

                viewModel.clipSelection = null

                viewModel.run { viewModelScope.launchSetState(ClipStateReset.DEFAULT) }
                return
            }
            pager.setCurrentItem(prev - 1)
        }
    }

    private inner class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = PAGE_COUNT

        /**
         * Positions match the page order; any index outside 0..3 falls back to the trim page.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> TrimPageFragment()
            1 -> SelectRegionsPageFragment()
            2 -> ArrangeRegionsPageFragment()
            3 -> ExportPageFragment()
            else -> TrimPageFragment()
        }
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }
}
