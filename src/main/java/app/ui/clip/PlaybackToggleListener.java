/*
 * Click handler for the player view that toggles playback by flipping play-when-ready on the
 * player. It checks isPlaying through the binding captured at construction but applies the change
 * through the fragment's current binding, and on resume it also calls setVideoPlaying(false) on
 * the view model.
 */
package app.ui.clip;

import android.view.View;

import com.brarinor.databinding.FragmentClipBinding;

import com.brarinor.ui.clip.ClipFragment;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

public final class PlaybackToggleListener implements View.OnClickListener {
    public final FragmentClipBinding binding;
    public final ClipFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentClipBinding binding = this.binding;
        ClipFragment fragment = this.fragment;
        Player player = binding.playerView.getPlayer();
        // A missing player counts as not playing, so a click then takes the resume branch.
        boolean playing = player != null && player.isPlaying();

        // Pause when the player is playing, otherwise resume.
        Player currentPlayer = null;
        // Each branch rereads the player and skips the call when the binding, view or player is
        // null, so after teardown a click changes nothing but the view model update on resume.
        if (playing) {
            FragmentClipBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                PlayerView playerView = currentBinding.playerView;
                if (playerView != null) {
                    currentPlayer = playerView.getPlayer();
                }
            }
            if (currentPlayer != null) {
                currentPlayer.setPlayWhenReady(false);
            }

        } else {
            FragmentClipBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                PlayerView playerView = currentBinding.playerView;
                if (playerView != null) {
                    currentPlayer = playerView.getPlayer();
                }
            }
            if (currentPlayer != null) {
                currentPlayer.setPlayWhenReady(true);
            }

            fragment.getViewModel().setVideoPlaying(false);
        }

    }

    public PlaybackToggleListener(FragmentClipBinding binding, ClipFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
