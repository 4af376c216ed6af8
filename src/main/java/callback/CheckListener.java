package callback;

import android.widget.CompoundButton;

/** Passes a switch's checked change to the binding's listener, tagged with the switch's source id. */
public final class CheckListener implements CompoundButton.OnCheckedChangeListener {
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, boolean checked);
    }

    public final Listener listener;
    public final int sourceId;

    public CheckListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener._internalCallbackOnCheckedChanged(sourceId, checked);
    }
}
