package app.auth.google;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.util.UrlUtils;
import com.brarinor.ui.googleauth.GoogleAuthFragment;
import com.brarinor.ui.googleauth.GoogleAuthViewModel;

import d.h_2;
import d.v.c.i_2;

import java.util.Objects;

@h_2(d1 = {"\0\u001d\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0016¨\u0006\b"}, d2 = {"com/brarinor/ui/googleauth/GoogleAuthFragment$startWeb$1", "Landroid/webkit/WebViewClient;", "shouldOverrideUrlLoading", "", "view", "Landroid/webkit/WebView;", "url", "", "app_release"}, mv = {1, 5, 1}, xi = 48)
public final class GoogleAuthWebClient extends WebViewClient {
    public final GoogleAuthFragment this$0;

    public GoogleAuthWebClient(GoogleAuthFragment googleAuthFragment) {
        this.this$0 = googleAuthFragment;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        i_2.e(webView, "view");
        i_2.e(url, "url");
        boolean recentlyCreated = false;
        if (d.a0.g_2.c(url, this.this$0.redirectUrl, false, 2)) {
            GoogleAuthFragment googleAuthFragment = this.this$0;
            try {
                Uri parse = Uri.parse(url);
                if (parse.getQueryParameterNames().contains("wasRecentlyCreated") && i_2.a(parse.getQueryParameter("wasRecentlyCreated"), "1")) {
                    recentlyCreated = true;
                }
            } catch (Throwable unused) {
            }
            String tokenUrl = UrlUtils.buildUrl("https://api.service.example", "token");
            GoogleAuthViewModel viewModel = googleAuthFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            d.a.a.a.t0.m.j1.a.t0(g.h.b.f_2.E(viewModel), null, null, new GoogleAuthUserTask(viewModel, tokenUrl, recentlyCreated, null), 3, null);
            return true;
        } else if (!d.a0.g_2.B(url, "https://", false, 2) && !d.a0.g_2.B(url, "http://", false, 2)) {
            // Non-web schemes are swallowed instead of being opened
            return true;
        } else {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
