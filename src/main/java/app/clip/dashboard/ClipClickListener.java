/*
 * Turns a tap on a clip row into a call of the model's onClick callback with the clip's id, URL
 * and title packed as a Triple.
 */
package app.clip.dashboard;

import android.view.View;

import com.brarinor.data.model.clips.Clip;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class ClipClickListener implements View.OnClickListener {
    public final ClipItemModel clipItem;

    @Override
    public final void onClick(View view) {
        ClipItemModel model = this.clipItem;
        Function1 clickCallback = model.onClick;
        Clip clip = model.clip;
        String clipId = clip.getId();
        String videoUri = clip.getUrl();
        String title = clip.getTitle();
        // A null title becomes an empty string before packing; id and URL are passed through as
        // they come, even if null.
        if (title == null) {
            title = "";
        }
        clickCallback.invoke(new Triple(clipId, videoUri, title));
    }

    public ClipClickListener(ClipItemModel clipItemModel) {
        this.clipItem = clipItemModel;
    }
}
