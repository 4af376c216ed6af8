/*
 * LiveData observer that pushes each non-null clip view state into the fragment's data binding so
 * the layout re-renders.
 */
package app.ui.clip;

import com.brarinor.databinding.FragmentClipBinding;

import com.brarinor.ui.clip.ClipFragment;
import com.brarinor.ui.clip.ClipViewState;


import androidx.lifecycle.Observer;

public final class ClipStateObserver<T> implements Observer<T> {
    public final ClipFragment fragment;

    @Override
    public final void onChanged(Object value) {
        if (value != null) {
            ClipViewState state = (ClipViewState) value;
            FragmentClipBinding binding = this.fragment.binding;
            // Updates arriving while the binding is null are dropped, not queued for later.
            if (binding != null) {
                binding.setState(state);
            }
        }

    }

    public ClipStateObserver(ClipFragment fragment) {
        this.fragment = fragment;
    }
}
