package com.brarinor

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/** Robolectric's web view, which loads nothing: this one also keeps the last form a page posted, and the debugging switch. */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    var lastPost: Pair<String, String>? = null

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        lastPost = url to String(postData)
    }

    companion object {
        var debugging: Boolean? = null

        @JvmStatic @Implementation(methodName = "setWebContentsDebuggingEnabled")
        fun recordDebugging(enabled: Boolean) {
            debugging = enabled
        }
    }
}
