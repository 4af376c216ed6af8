package com.brarinor.ui.create_clip

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.analytics.Analytics
import app.data.model.BrarinorUser
import app.data.user.UsersRepository
import com.brarinor.data.model.twitch.TwitchClip
import com.brarinor.ui.Event
import app.ui.base.ReduxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import playback.PlaybackState

/** The create-clip flow's state, shared by its screens (activity-scoped). */
class CreateClipViewModel(
	val context: Context,
	private val usersRepository: UsersRepository,
	val analyticsTracker: Analytics,
) : ReduxViewModel<PlaybackState>(PlaybackState()) {

	enum class Step { GET_CLIP }

	/** The clip link in the URL field; the start binding writes it as the text changes. */
	@JvmField
	var url: String? = null

	/** Event codes: 18 show loading, 19 dismiss it, 11 error, 12 message, 13 clip not found, 14 edit the video. */
	val events = MutableLiveData<Event<Pair<Int, String>>>()

	val handler = Handler(Looper.getMainLooper())

	var loadStartTime = 0L

	/** The signed-in user's Twitch clips; none while the backend reports no connected platform. */
	val twitchClipsFlow: Flow<PagingData<TwitchClip>> = emptyFlow()

	val videoUri: Uri?
		get() = currentState().videoUri?.let(Uri::parse)

	fun playbackState(): PlaybackState = currentState()

	fun playbackStates() = liveData

	/** GET_CLIP: the signed-in user, whose plan sets the upload limit. */
	fun requestMediaClip(step: Step) {
		viewModelScope.launch {
			val user = usersRepository.observeUser("me").first()
			setState { ClearStateReducer(this, user) }
		}
	}

	/** A link to a video: it is edited from the link. */
	fun importClip(clipUrl: String) {
		if (clipUrl.isBlank()) return events.postValue(Event(Pair(12, "Enter a clip link")))
		viewModelScope.launch {
			setState { copy(fileName = null, filePath = null, fileUri = null, videoUri = clipUrl) }
			events.value = Event(Pair(14, ""))
		}
	}

	/** A video file chosen on the device. */
	fun loadFile(uri: Uri) {
		val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
			?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()
		viewModelScope.launch { LocalFileSelectionCoroutine(this@CreateClipViewModel, name, uri.toString(), uri).invoke(this) }
	}

	/** A Kick clip link: edited from the link (Kick's clip lookup is not joined). */
	fun loadKickUrl(kickUrl: String) = importClip(kickUrl)

	/** Uploading a chosen file goes through the upload worker, which is not joined yet. */
	fun uploadFile(uri: Uri) {
		events.value = Event(Pair(12, "Upload is not available yet"))
	}

	/**
	 * Only the user field is replaced; every other state field carries over.
	 */
	object ClearStateReducer : (PlaybackState, BrarinorUser?) -> PlaybackState {

		override fun invoke(state: PlaybackState, user: BrarinorUser?): PlaybackState {
			return state.copy(user = user)
		}
	}

	class FetchKickUrlCoroutine(private val model: CreateClipViewModel, private val kickUrl: String) : suspend (CoroutineScope) -> Unit {

		override suspend fun invoke(scope: CoroutineScope) {
			model.loadKickUrl(kickUrl)
		}

	}

	class LocalFileSelectionCoroutine(
		private val model: CreateClipViewModel,
		private val fileName: String,
		private val filePath: String,
		private val fileUri: Uri
	) : suspend (CoroutineScope) -> Unit {

		/**
		 * The selected file is written to state before the event that opens the editor is posted.
		 */
		override suspend fun invoke(scope: CoroutineScope) {
			model.setState(SelectedFileStateUpdater(fileName, filePath, fileUri))
			model.events.value = Event(Pair(14, ""))
		}

	}

	/**
	 * Sets name, path and Uri in one copy so they describe the same file.
	 */
	class SelectedFileStateUpdater(
		private val fileName: String, private val filePath: String, private val fileUri: Uri
	) : (PlaybackState) -> PlaybackState {

		override fun invoke(state: PlaybackState): PlaybackState {
			return state.copy(fileName = fileName, filePath = filePath, fileUri = fileUri, videoUri = fileUri.toString())
		}
	}

	/**
	 * Each of these reducers changes one flag and leaves the rest of the state as is.
	 */
	class SetFlagReducer(private val isProcessing: Boolean) : (PlaybackState) -> PlaybackState {

		override fun invoke(state: PlaybackState): PlaybackState {
			return state.copy(isProcessing = isProcessing)
		}

	}

	class SetFlagReducer2(private val isReady: Boolean) : (PlaybackState) -> PlaybackState {

		override fun invoke(state: PlaybackState): PlaybackState {
			return state.copy(isReady = isReady)
		}

	}

	class SetLoadingReducer(private val isLoading: Boolean) : (PlaybackState) -> PlaybackState {

		override fun invoke(state: PlaybackState): PlaybackState {
			return state.copy(isLoading = isLoading)
		}

	}

	/**
	 * The same text goes into both fileName and filePath; passing null clears both.
	 */
	class SetTextReducer(private val text: String?) : (PlaybackState) -> PlaybackState {

		override fun invoke(state: PlaybackState): PlaybackState {
			return state.copy(fileName = text, filePath = text)
		}
	}
}
