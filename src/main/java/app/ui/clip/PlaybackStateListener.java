package app.ui.clip;

import androidx.media3.common.Player;

public final class PlaybackStateListener implements Player.Listener {
    @Override
    public void onPlaybackStateChanged(int value) {
        // Playback state changes need no handling here.
    }
}
