/*
 * Runs a file upload as WorkManager work. A Retrofit upload client is built once, when the worker
 * is constructed. doWork reads two input keys, promotes the worker to the foreground with a
 * progress notification, and then runs the multipart upload on the IO dispatcher. The upload
 * itself is the top-level uploadFile, which reads the worker's remaining inputs and uses the
 * companion's createRequestBody to turn each into a text part. Only an upload reported as
 * successful maps to Result.success; every other outcome maps to failure.
 */
package com.brarinor.data.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import api.UploadService
import com.brarinor.R
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Uploads the file at KEY_FILE_PATH to KEY_INPUT_URL as foreground work, with the allocated form's
 * fields (every other input). A missing input ends the work as a failure, not a retry.
 */
class FileUploadWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    /**
     * Read by the top-level uploadFile through the worker it is given.
     */
    val uploadService: UploadService
    /**
     * Every ForegroundInfo uses this one id, so a repeated call updates the same notification
     * instead of adding another.
     */
    private val notificationId: Int = 1

    init {
        // Connecting may take up to five minutes, but each read may stall only 30 seconds and each
        // write only 15. The logging interceptor is set to NONE, so it logs nothing.
        val client = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("brarinor.api.url", "https://api.example/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .client(client)
            .build()
        uploadService = retrofit.create(UploadService::class.java)
    }

    override suspend fun doWork(): Result {
        // A missing key ends the work before any notification is shown.
        val targetUrl = inputData.getString("KEY_INPUT_URL") ?: return Result.failure()
        val path = inputData.getString("KEY_FILE_PATH") ?: return Result.failure()
        // The file's existence isn't checked here. A missing file only fails when the body is
        // written during the upload, where runCatching turns the error into false.
        val requestFile = File(path)
        // The worker enters the foreground before the long upload starts, showing progress at 0 of
        // 100.
        setForeground(createForegroundInfo(0, requestFile.name))
        // Reading the file and the blocking network I/O run off the worker's default dispatcher.
        val success = withContext(Dispatchers.IO) {
            uploadFile(requestFile, this@FileUploadWorker, targetUrl)
        }
        return if (success) Result.success() else Result.failure()
    }

    fun createForegroundInfo(progress: Int, fileName: String?): ForegroundInfo {
        val context = applicationContext
        // When there is no file name, the title falls back to the generic upload title.
        val title = fileName ?: context.getString(R.string.upload_notification_title)
        val cancel = context.getString(R.string.cancel_upload)
        val progressText = context.getString(R.string.upload_notification_text, progress)
        // The action cancels this worker's own work request by its id.
        val pendingIntent = WorkManager.getInstance(context).createCancelPendingIntent(id)

        // Notification channels exist only from API 26. Creating a channel with an existing id
        // just updates it, so repeating this on every call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "ChannelID",
                context.getString(R.string.channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = context.getString(R.string.channel_description)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // The channel id must match the one created above. Before API 26 the id is ignored.
        val notification = NotificationCompat.Builder(context, "ChannelID")
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(progressText)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setOngoing(true)
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setProgress(100, progress, false)
            .addAction(android.R.drawable.ic_delete, cancel, pendingIntent)
            .build()

        // From API 29 the foreground work is declared as the data-sync service type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(notificationId, notification)
        }
    }

    companion object {
        /**
         * Each extra input value is sent as a text/plain form part.
         */
        fun createRequestBody(plainText: String): RequestBody {
            return plainText.toRequestBody("text/plain".toMediaType())
        }
    }
}

/** Posts the form's fields and then the file to url; true when the upload is taken (a 2xx answer). */
suspend fun uploadFile(file: File, worker: FileUploadWorker, url: String): Boolean {
    // Every input except the two keys becomes a field, with its value turned to text by toString.
    // For example, inputs of KEY_INPUT_URL, KEY_FILE_PATH and count=3 give the single field count
    // "3".
    val fields = worker.inputData.keyValueMap
        .filterKeys { it != "KEY_INPUT_URL" && it != "KEY_FILE_PATH" }
        .mapValues { FileUploadWorker.createRequestBody(it.value.toString()) }
    val body = file.asRequestBody("application/octet-stream".toMediaType())
    return runCatching {
        // The file goes in a part named "file" under its own file name.
        worker.uploadService.upload(url, fields, MultipartBody.Part.createFormData("file", file.name, body)).isSuccessful
    }.getOrDefault(false)
}
