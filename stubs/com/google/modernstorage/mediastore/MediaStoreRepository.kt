// Stands in for com.google.modernstorage.mediastore (ModernStorage, not served): the calls the clip
// screen makes, on the platform's MediaStore through the ContentResolver.
package com.google.modernstorage.mediastore

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

enum class FileType { VIDEO }

sealed class StorageLocation

object SharedPrimary : StorageLocation()

class FileResource(val uri: Uri)

class MediaStoreRepository(context: Context) {
    val appContext: Context = context.applicationContext

    /** Adds a video to the shared MediaStore, its content copied from inputStream. */
    suspend fun addMediaFromStream(
        filename: String,
        type: FileType,
        mimeType: String,
        inputStream: InputStream,
        location: StorageLocation = SharedPrimary,
    ): Result<Uri> = withContext(Dispatchers.IO) {
        runCatching {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            }
            val uri = appContext.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
            appContext.contentResolver.openOutputStream(uri)!!.use { inputStream.copyTo(it) }
            uri
        }
    }

    /** The MediaStore entry at uri, if it can be found. */
    suspend fun getResourceByUri(uri: Uri): Result<FileResource> = withContext(Dispatchers.IO) {
        runCatching {
            appContext.contentResolver.query(uri, null, null, null, null)?.close()
            FileResource(uri)
        }
    }
}
