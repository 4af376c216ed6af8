/*
 * Queues a clip's video with the system DownloadManager into the public Downloads folder. For
 * silent downloads it keeps the clip and download ids, so that a later completion id can be
 * matched in onDownloadCompleted. The download manager, the helper and the description text are
 * all created lazily from the context passed in. The companion checks whether the system downloads
 * provider package is disabled.
 */
package com.brarinor.ui

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.ViewModel
import com.brarinor.R
import download.DownloadHelper
import util.ViewModelScope

class ClipShareViewModel(context: Context) : ViewModel() {

    var clipId: String? = null
    var downloadId: Long? = null

    /**
     * The system service is looked up on first use, not when the view model is built.
     */
    val downloadManager by lazy { context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }
    val helper by lazy { DownloadHelper(context) }
    val downloadDescription: String by lazy { context.getString(R.string.downloading) }

    fun enqueueDownload(videoUrl: String, clipId: String, silent: Boolean): Unit {
        // For example, clip id "abc" is saved as Downloads/abc.mp4.
        val fileName = "$clipId.mp4"
        val request: DownloadManager.Request
        // This local shadows the property and is copied to it only for silent downloads.
        val downloadId: Long
        try {
            request = DownloadManager.Request(Uri.parse(videoUrl)).apply {
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                // Silent downloads are tracked by the app, so no completion notification is shown
                setNotificationVisibility(
                    if (silent) DownloadManager.Request.VISIBILITY_VISIBLE
                    else DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
                allowScanningByMediaScanner()
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setTitle(fileName)
                setDescription(downloadDescription)
                setMimeType("video/mp4")
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)
            }
            downloadId = downloadManager.enqueue(request)
        } catch (e: IllegalArgumentException) {
            ViewModelScope.reportError(e)
            return
        }
        // A new silent download overwrites any earlier tracked ids, so only the latest one is
        // matched. A non-silent download leaves the tracked ids as they were.
        if (silent) {
            this.clipId = clipId
            this.downloadId = downloadId
        }
    }

    /**
     * Hands the shared clip's file to the callback once its silent download is done; null when the
     * file can't be had. Other downloads are not this flow's.
     */
    fun onDownloadCompleted(id: Long, clipUriCallback: (Uri?) -> Unit) {
        // When nothing is tracked, downloadId is null and no id matches. Clearing it on a match
        // makes a repeated completion for the same id a no-op.
        if (id != downloadId) return
        downloadId = null
        // The download manager gives null for a failed or missing download, and that null reaches
        // the callback.
        clipUriCallback(downloadManager.getUriForDownloadedFile(id))
    }

    companion object {
        fun isDownloadManagerDisabled(context: Context): Boolean {
            val packageManager = context.packageManager
            val setting = packageManager.getApplicationEnabledSetting("com.android.providers.downloads")
            val disabledSettings = arrayOf(
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
            )
            // The enabled and default states both give false; only the three disabled states give
            // true.
            return setting in disabledSettings
        }
    }

}
