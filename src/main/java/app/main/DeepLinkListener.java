/*
 * Takes the result of a pending dynamic-link lookup and calls the activity's handleIntent. It
 * passes a VIEW intent built from the link when there is one, and otherwise the activity's own
 * current intent.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;

import app.ui.base.BaseActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public final class DeepLinkListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final BaseActivity activity;

    @Override
    public final void onSuccess(PendingDynamicLinkData linkData) {
        BaseActivity activity = this.activity;
        Uri parsed;

        // A null result or null link leaves parsed null: the launch intent is handled as it came.
        if (linkData != null) {
            parsed = linkData.getLink();
        }else{
            parsed = null;
        }

        if (parsed != null) {
            // Only the link Uri is carried into the new intent; nothing else from the link data is
            // passed on.
            activity.handleIntent(new Intent(Intent.ACTION_VIEW, parsed));
        } else {
            activity.handleIntent(activity.getIntent());
        }
    }

    public DeepLinkListener(BaseActivity activity) {
        this.activity = activity;
    }
}
