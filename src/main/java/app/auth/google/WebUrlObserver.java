/*
 * Applies each non-null AuthViewState emission to an auth screen. It first pushes the state into
 * the data binding, then, if the state has a non-empty auth URL, loads that URL into the binding's
 * WebView. Every binding and WebView access is null-checked, so an emission arriving while the
 * view is gone just skips that step.
 */
package app.auth.google;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.ui.base.BaseFragment;
import app.ui.twitchauth.AuthViewState;
import com.brarinor.databinding.FragmentAuthBinding;

public final class WebUrlObserver<T> implements Observer<T> {
    public final BaseFragment<FragmentAuthBinding> fragment;

    public WebUrlObserver(BaseFragment<FragmentAuthBinding> fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        String currentUrl;
        if (value != null) {
            // The cast means the observed LiveData must emit AuthViewState; any other non-null
            // type throws here.
            AuthViewState authViewState = (AuthViewState) value;
            FragmentAuthBinding fragmentAuthBinding = this.fragment.binding;
            if (fragmentAuthBinding != null) {
                fragmentAuthBinding.setState(authViewState);
            }
            // The state is bound before the URL check, so a state whose URL is null or empty still
            // updates the UI without touching the WebView.
            String url = authViewState.getAuthUrl();
            if (url == null || url.length() == 0) {
                return;
            }
            FragmentAuthBinding fragmentAuthBinding2 = this.fragment.binding;
            if (fragmentAuthBinding2 == null) {
                currentUrl = null;
            } else {
                WebView webView = fragmentAuthBinding2.webView;
                if (webView == null) {
                    currentUrl = null;
                } else {
                    currentUrl = webView.getUrl();
                }
            }
            // Only load the page when the web view has not loaded anything yet
            if (currentUrl == null) {
                FragmentAuthBinding fragmentAuthBinding3 = this.fragment.binding;
                if (fragmentAuthBinding3 != null) {
                    WebView webView2 = fragmentAuthBinding3.webView;
                    if (webView2 != null) {
                        webView2.loadUrl(url);
                    }
                }
            }
        }
    }
}
