package state

import playback.PlaybackState

/** Leaving the editor: DEFAULT forgets the chosen video and keeps the user. */
enum class ClipStateReset : (PlaybackState) -> PlaybackState {
    DEFAULT;

    override fun invoke(state: PlaybackState): PlaybackState = PlaybackState(user = state.user)
}
