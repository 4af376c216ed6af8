/*
 * Runs FileUploadWorker through the app's WorkManager against the test backend. The test first
 * POSTs an upload request and gets back a form, whose attributes.action is the upload target and
 * whose inputs are extra fields. These fields, the target and a cached file's path become the
 * worker's input data. The test then waits for the work to succeed and downloads destination_url
 * to compare bytes.
 */
package com.brarinor

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brarinor.data.worker.FileUploadWorker
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** An allocated upload form and a file, handed to the upload worker through the app's WorkManager. */
@RunWith(RobolectricTestRunner::class)
class FileUploadWorkerTest {
    @Test
    fun workerUploadsTheFileToTheAllocatedForm() {
        val backend = TestBackend.server
        val token = backend.createAccount("Uploader", "uploader@example.com")
        val video = byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112)
        val allocate = URL(backend.baseUrl() + "v1/uploads").openConnection() as HttpURLConnection
        allocate.requestMethod = "POST"
        allocate.doOutput = true
        allocate.setRequestProperty("Authorization", "Bearer $token")
        // The request body states the file's type and its size, 8 bytes here.
        allocate.outputStream.use { it.write("""{"type":"video/mp4","size":${video.size}}""".toByteArray()) }
        val form = JSONObject(allocate.inputStream.reader().readText())

        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "clip.mp4").apply { writeBytes(video) }
        val input = Data.Builder().putString("KEY_INPUT_URL", form.getJSONObject("attributes").getString("action"))
            .putString("KEY_FILE_PATH", file.path)
        val fields = form.getJSONObject("inputs")
        // Each form input is copied under its own key beside KEY_INPUT_URL and KEY_FILE_PATH.
        fields.keys().forEach { input.putString(it, fields.getString(it)) }
        val request = OneTimeWorkRequestBuilder<FileUploadWorker>().setInputData(input.build()).build()
        val work = WorkManager.getInstance(app)
        work.enqueue(request)

        // getWorkInfoById returns a future; get reads the current info, and the await repeats this
        // until the state is SUCCEEDED.
        assertTrue(TestBackend.await { work.getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED })
        // The destination must serve back exactly the bytes written to the file.
        assertArrayEquals(video, URL(form.getString("destination_url")).readBytes())
    }
}
