package textadapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Text binding adapters. */
public final class TextBindingAdapter {
    public static void setTextChangedListener(TextView view, TextViewBindingAdapter.OnTextChanged listener) {
        TextViewBindingAdapter.setTextWatcher(view, null, listener, null, null);
    }
}
