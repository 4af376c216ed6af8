/*
 * Share button handler that sends the current clip video to an app the user picks in the system
 * chooser. It flags the view model to ask for a review, builds an ACTION_SEND intent for the video
 * URI, attaches a PendingIntent to SharedClipReceiver so the chooser can report the chosen target,
 * records the clip id in analytics, registers the receiver and starts the chooser.
 */
package app.ui.clip;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import app.analytics.Analytics;

import com.brarinor.R;
import com.brarinor.ui.clip.ClipFragment;
import com.brarinor.ui.clip.SharedClipReceiver;

import java.util.Objects;

public final class ShareClickListener implements View.OnClickListener {
    public final ClipFragment fragment;

    @Override
    public final void onClick(View view) {
        // Set even when there is no video URI and nothing is shared.
        this.fragment.getViewModel().askForReview = true;

        Uri uri = this.fragment.getViewModel().currentState().getVideoUri();
        // Without a URI in the current state the click does nothing further.
        if (uri != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Grant read access to the shared clip.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.setType("video/mp4");
            Intent receiverIntent = new Intent(this.fragment.requireContext(), SharedClipReceiver.class);
            // Mutable, so the chooser can add the chosen target.
            PendingIntent broadcast = PendingIntent.getBroadcast(this.fragment.requireContext(), 0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            Intent chooser = Intent.createChooser(sendIntent, this.fragment.getResources().getText(R.string.txt_send_to), broadcast.getIntentSender());
            SharedClipReceiver receiver = this.fragment.sharedClipReceiver;
            this.fragment.getAnalytics();
            // Throws NullPointerException before anything is registered or shown if the fragment
            // has no receiver.
            Objects.requireNonNull(receiver);
            SharedClipReceiver clipReceiver = this.fragment.sharedClipReceiver;
            Objects.requireNonNull(clipReceiver);
            Analytics analytics = this.fragment.getAnalytics();
            analytics.setClipId(this.fragment.getArgs().clipId);

            try {
                Context context = this.fragment.getContext();
                if (context != null) {
                    // The receiver is registered for ACTION_SEND broadcasts on the fragment's
                    // context; a null context skips registration, but the chooser is still
                    // started.
                    context.registerReceiver(this.fragment.sharedClipReceiver, new IntentFilter(Intent.ACTION_SEND));
                }
            } catch (Throwable ignored) {
                // Registration failures are ignored.
            }

            this.fragment.startActivity(chooser);
        }

    }

    public ShareClickListener(ClipFragment fragment) {
        this.fragment = fragment;
    }
}
