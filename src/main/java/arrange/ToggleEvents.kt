package arrange

import playback.PlaybackState

/** The arrange page's second switch: whether the clip ends with the outro. */
class ToggleOutroEvent(private val checked: Boolean) : (PlaybackState) -> PlaybackState {
    override fun invoke(state: PlaybackState): PlaybackState = state.copy(outroChecked = checked)
}

/** The arrange page's fourth switch: whether the clip is published. */
class TogglePublishedEvent(private val checked: Boolean) : (PlaybackState) -> PlaybackState {
    override fun invoke(state: PlaybackState): PlaybackState = state.copy(publishedChecked = checked)
}
