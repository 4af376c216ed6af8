package download

import android.content.Context

/** Download support for one context; the share flow keeps one beside its DownloadManager. */
class DownloadHelper(val context: Context)
