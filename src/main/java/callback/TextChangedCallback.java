package callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Passes a field's text changes to the binding's listener, tagged with the field's source id. */
public final class TextChangedCallback implements TextViewBindingAdapter.OnTextChanged {
    public interface Listener {
        void onTextChanged(int sourceId, CharSequence text);
    }

    public final Listener listener;
    public final int sourceId;

    public TextChangedCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        listener.onTextChanged(sourceId, s);
    }
}
