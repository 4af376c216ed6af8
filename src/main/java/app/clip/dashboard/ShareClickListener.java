/*
 * Turns a tap on the row's share button into a call of the model's onShareClick callback with the
 * clip's id, URL and title packed as a Triple.
 */
package app.clip.dashboard;

import android.view.View;

import com.brarinor.data.model.clips.Clip;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class ShareClickListener implements View.OnClickListener {
    public final ClipItemModel clipItem;

    @Override
    public final void onClick(View view) {
        ClipItemModel model = this.clipItem;
        Function1 shareCallback = model.onShareClick;
        Clip clip = model.clip;
        String clipId = clip.getId();
        String videoUri = clip.getUrl();
        String title = clip.getTitle();
        // A missing title becomes an empty string; id and URL go into the Triple unchanged, even
        // if null.
        if (title == null) {
            title = "";
        }
        shareCallback.invoke(new Triple(clipId, videoUri, title));
    }

    public ShareClickListener(ClipItemModel clipItemModel) {
        this.clipItem = clipItemModel;
    }
}
