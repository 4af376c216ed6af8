package bindings;

import android.view.View;

import androidx.databinding.BindingAdapter;

/** The app's binding adapters (the bindings call them directly, so they are static). */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** A collapsible section: shown only when expanded. */
    @BindingAdapter("expanded")
    public static void setExpanded(View view, boolean expanded) {
        setVisible(view, expanded);
    }
}
