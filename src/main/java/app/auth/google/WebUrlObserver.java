package app.auth.google;

import android.webkit.WebView;

import app.databinding.FragmentAuthBinding;
import app.ui.twitchauth.AuthViewState;
import com.brarinor.ui.googleauth.GoogleAuthFragment;

import d.h_2;

import g.q.h0;

@h_2(d1 = {"\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u00022\u000e\u0010\u0003\u001a\n \u0004*\u0004\u0018\u0001H\u0002H\u0002H\n¨\u0006\u0005"}, d2 = {"<anonymous>", "", "T", "it", "kotlin.jvm.PlatformType", "com/brarinor/util/LiveDataExtensionKt$observeNotNull$1"}, mv = {1, 5, 1}, xi = 48)
public final class WebUrlObserver<T> implements h0 {
    public final GoogleAuthFragment fragment;

    public WebUrlObserver(GoogleAuthFragment googleAuthFragment) {
        this.fragment = googleAuthFragment;
    }

    @Override
    public final void a(Object obj) {
        String currentUrl;
        if (obj != null) {
            AuthViewState authViewState = (AuthViewState) obj;
            GoogleAuthFragment googleAuthFragment = this.fragment;
            int flag = GoogleAuthFragment.initialFlag;
            FragmentAuthBinding fragmentAuthBinding = (FragmentAuthBinding) googleAuthFragment.binding;
            if (fragmentAuthBinding != null) {
                fragmentAuthBinding.setState(authViewState);
            }
            String url = authViewState.url;
            if (url == null || url.length() == 0) {
                return;
            }
            FragmentAuthBinding fragmentAuthBinding2 = (FragmentAuthBinding) this.fragment.binding;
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
                FragmentAuthBinding fragmentAuthBinding3 = (FragmentAuthBinding) this.fragment.binding;
                if (fragmentAuthBinding3 != null) {
                    WebView webView2 = fragmentAuthBinding3.webView;
                    if (webView2 != null) {
                        webView2.loadUrl(authViewState.url);
                    }
                }
            }
        }
    }
}
