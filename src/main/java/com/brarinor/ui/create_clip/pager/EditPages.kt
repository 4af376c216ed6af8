package com.brarinor.ui.create_clip.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brarinor.databinding.FragmentSelectRegionsBinding
import com.brarinor.databinding.FragmentTrimVideoBinding
import com.brarinor.ui.create_clip.CreateClipViewModel

// The editor's pages before the compile settings. The arrange page (fragment_arrange_regions) is
// empty: the trimmed video's one chosen region is sent on export.

/** Page 0: trimming the video; the chosen start and end (seconds) go into the clip. */
class SettingsPageFragment : Fragment() {
    private val viewModel: CreateClipViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTrimVideoBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.getBinding<FragmentTrimVideoBinding>(view)!!
        binding.setViewModel(viewModel)
        binding.videoView.player = viewModel.player
        binding.videoTimeline.onRangeChanged = { start, end -> viewModel.select { copy(s = start, e = end) } }
        viewModel.stateData().observe(viewLifecycleOwner) { state ->
            binding.setPlayerState(state)
            val duration = viewModel.player?.duration ?: 0L
            // The player knows the length once ready; until then nothing can be trimmed.
            if (state.isReady && duration > 0 && binding.videoTimeline.duration == 0f) binding.videoTimeline.duration = duration / 1000f
        }
    }
}

/** Page 1: picking the region of the video; its bounds go into the clip. */
class FilterPageFragment : Fragment() {
    private val viewModel: CreateClipViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSelectRegionsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.getBinding<FragmentSelectRegionsBinding>(view)!!
        binding.setViewModel(viewModel)
        binding.videoView.player = viewModel.player
        binding.regionsView.onBoundsChanged = { bounds -> viewModel.select { copy(bounds = bounds) } }
        viewModel.stateData().observe(viewLifecycleOwner, binding::setPlayerState)
    }
}

/** Page 2: arranging the regions, previewed through the compositor. */
class PreviewPageFragment : Fragment()
