package callback;

import android.view.View;

/** Passes a click to the binding's listener, tagged with the clicked view's source id. */
public final class ClickCallback implements View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick(View view, int sourceId);
    }

    public final Listener listener;
    public final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(view, sourceId);
    }
}
