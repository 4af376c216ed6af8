package app.auth;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Watches a sign-in page: when it sends the browser to the app's redirect URL, the token in that
 * URL goes to signIn.
 */
public final class AuthWebClient extends WebViewClient {
    /** The redirect URL the app asks the backend for; the sign-in service appends token=... */
    public static final String REDIRECT_URL = "https://service.example";

    public final Function1<? super String, Unit> signIn;

    public AuthWebClient(Function1<? super String, Unit> signIn) {
        this.signIn = signIn;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.contains(REDIRECT_URL)) {
            signIn.invoke(Uri.parse(url).getQueryParameter("token"));
            return true;
        } else if (!url.startsWith("https://") && !url.startsWith("http://")) {
            // Non-web schemes are swallowed instead of being opened
            return true;
        } else {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
