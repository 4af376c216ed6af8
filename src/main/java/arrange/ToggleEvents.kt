package arrange

import playback.PlaybackState

/** The arrange page's second switch: whether the clip ends with the outro. */
class ToggleModeEvent(private val checked: Boolean) : (PlaybackState) -> PlaybackState {
    override fun invoke(state: PlaybackState): PlaybackState = state.copy(secondSwitchChecked = checked)
}

/** The arrange page's fourth switch: whether the clip is published. */
class ToggleStateEvent(private val checked: Boolean) : (PlaybackState) -> PlaybackState {
    override fun invoke(state: PlaybackState): PlaybackState = state.copy(fourthSwitchChecked = checked)
}
