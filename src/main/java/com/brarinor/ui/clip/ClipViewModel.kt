/*
 * Downloads a clip's video over HTTP, saves it into shared media storage and reports progress
 * through the Redux-style view state, handing the saved file to observers as a one-shot event. The
 * init block starts collecting user details into state, then issues the details request for "me".
 * fetchVideo checks canWriteInMediaStore, resets the state to loading, then runs the download and
 * MediaStore insert on the IO dispatcher. Success sets videoUri and posts clipEvent; a failed
 * lookup or any thrown error ends in an error state with a message.
 */
package com.brarinor.ui.clip

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.data.network.ClipsService
import app.domain.observers.ObserveUserDetailsObserver
import com.brarinor.ui.Event
import app.ui.base.ReduxViewModel
import com.google.modernstorage.mediastore.FileResource
import com.google.modernstorage.mediastore.MediaStoreRepository
import com.google.modernstorage.mediastore.FileType
import com.google.modernstorage.mediastore.SharedPrimary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ClipViewModel(
    clipsService: ClipsService,
    observeUserDetails: ObserveUserDetailsObserver,
    application: Context
) : ReduxViewModel<ClipViewState>(ClipViewState()) {
    @JvmField
    var askForReview = false
    var sharedClip = false
    var videoPlaying = false

    private val mutableNavigationEvent = MutableLiveData<Event<Pair<Int, Boolean>>>()
    /**
     * The mutable sources stay private; the getters below expose them only as read-only LiveData.
     */
    private val mutableClipEvent = MutableLiveData<Event<FileResource>>()

    /**
     * Both are built on first use, so a view model that never fetches creates neither; on pre-Q
     * devices mediaStore is first touched by canWriteInMediaStore.
     */
    private val httpClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }
    private val mediaStore: MediaStoreRepository by lazy { MediaStoreRepository(application) }

    val navigationEvent: LiveData<Event<Pair<Int, Boolean>>>
        get() = mutableNavigationEvent
    val clipEvent: LiveData<Event<FileResource>>
        get() = mutableClipEvent

    init {
        viewModelScope.launch {
            // Each emitted user is copied into state.user; the request below asks for the details
            // of "me".
            observeUserDetails.observe().collectAndSetState {
                copy(user = it)
            }
        }
        observeUserDetails(
            ObserveUserDetailsObserver.UserDetailsRequest(
                username = "me",
            )
        )
    }

    fun fetchVideo(clipId: String, video: String) {
        // Without write access this returns without changing state or emitting an event.
        if (!canWriteInMediaStore) {
            return
        }

        // Clearing videoUri and the error and saved flags keeps a repeated fetch from showing the
        // previous result.
        viewModelScope.launchSetState {
            copy(
                isVideoReady = false,
                isLoading = true,
                isSaved = false,
                isPermissionRequested = false,
                isError = false,
                videoUri = null,
            )
        }

        val type = FileType.VIDEO
        val format = "mp4"
        val mimeType = "video/mp4"

        viewModelScope.launch {
            try {
                // Fetch video
                val request = Request.Builder().url(video).build()

                // execute() blocks the calling thread, so the request and the stream copy run on
                // the IO dispatcher. use closes the response with its stream; a failed request or
                // save throws to the catch below.
                withContext(Dispatchers.IO) { httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) error("HTTP ${response.code}")
                    val responseBody = response.body ?: error("No video")

                    // For example, clipId "abc" gives the file name "abc.mp4".
                    val name = "${clipId}.${format}"
                    val inputStream = responseBody.source().inputStream()

                    // Save video stream to media store
                    val uri = mediaStore.addMediaFromStream(
                        name,
                        type,
                        mimeType,
                        inputStream,
                        SharedPrimary,
                    )
                        .getOrThrow()

                    // A failed insert has already thrown through getOrThrow into the catch, so
                    // only a failed lookup of the new uri gets this message.
                    val result = mediaStore.getResourceByUri(uri)

                    if (result.isFailure) {
                        setState {
                            copy(
                                isLoading = false,
                                isSaved = false,
                                isError = true,
                                errorMessage = "Failed to open video file :(",
                                videoUri = null,
                            )
                        }

                        return@withContext
                    }

                    // A success holding null returns without a state update, leaving isLoading
                    // true.
                    val file = result.getOrNull() ?: return@withContext

                    setState {
                        copy(
                            isVideoReady = true,
                            isLoading = false,
                            isSaved = false,
                            isPermissionRequested = false,
                            isError = false,
                            errorMessage = null,
                            videoUri = file.uri,
                        )
                    }

                    // postValue is used because this runs on an IO thread, where setValue is not
                    // allowed.
                    mutableClipEvent.postValue(Event(content = file))
                } }
            } catch (throwable: Throwable) {
                // This catches non-2xx responses, a missing body and stream or insert failures
                // alike.
                setState {
                    copy(
                        isLoading = false,
                        isSaved = false,
                        isError = true,
                        errorMessage = "Failed to fetch video :(",
                        videoUri = null,
                    )
                }
            }
        }
    }

    val canWriteInMediaStore: Boolean
        get() = when {
            // From Android Q, adding to shared media through MediaStore needs no permission; older
            // versions need WRITE_EXTERNAL_STORAGE.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> true
            else -> PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                mediaStore.appContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
}
