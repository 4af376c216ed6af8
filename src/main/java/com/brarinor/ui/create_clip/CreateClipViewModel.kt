package com.brarinor.ui.create_clip

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.Analytics
import app.core.data.network.ClipsService
import app.data.model.BrarinorUser
import app.data.Constants
import app.data.user.UsersRepository
import com.brarinor.data.model.create_clip.ClipInfoResponse
import com.brarinor.data.model.create_clip.ClipLayer
import com.brarinor.data.model.create_clip.CreateClipConfig
import com.brarinor.data.model.create_clip.Inputs
import com.brarinor.data.model.create_clip.UploadAllocateConfig
import com.brarinor.data.worker.FileUploadWorker
import com.squareup.moshi.Moshi
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brarinor.data.model.twitch.TwitchClip
import compositor.Compositor
import com.brarinor.ui.Event
import app.ui.base.ReduxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import playback.PlaybackState
import retrofit2.HttpException
import util.ViewModelScope
import java.io.File

/** The create-clip flow's state, shared by its screens (activity-scoped). */
class CreateClipViewModel(
	val context: Context,
	private val usersRepository: UsersRepository,
	val analyticsTracker: Analytics,
	private val clipsService: ClipsService,
) : ReduxViewModel<PlaybackState>(PlaybackState()) {

	enum class Step { GET_CLIP }

	/** The clip link in the URL field; the start binding writes it as the text changes. */
	@JvmField
	var url: String? = null

	/** Event codes: 18 show loading, 19 dismiss it, 11 error, 12 message, 13 clip not found, 14 edit the video. */
	val events = MutableLiveData<Event<Pair<Int, String>>>()

	val handler = Handler(Looper.getMainLooper())

	var loadStartTime = 0L

	/** The signed-in user's Twitch clips, a page at a time, from the backend. */
	val twitchClipsFlow: Flow<PagingData<TwitchClip>> = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
		TwitchClipsPagingSource(clipsService) { "Bearer ${usersRepository.getToken()}" }
	}.flow.cachedIn(viewModelScope)

	val videoUri: Uri?
		get() = currentState().videoUri?.let(Uri::parse)

	fun playbackState(): PlaybackState = currentState()

	fun playbackStates() = liveData

	fun stateData() = liveData

	private val cacheHolder = lazy {
		SimpleCache(File(context.cacheDir, "clip_media"), LeastRecentlyUsedCacheEvictor(256L * 1024 * 1024), StandaloneDatabaseProvider(context))
	}

	/** Linked videos as the editor's player reads them. */
	val cache: SimpleCache by cacheHolder

	var player: ExoPlayer? = null

	var playerListener: PlayerListener? = null

	var volume = 1f

	var compositor: Compositor? = null

	/** Whether the compositor has frames to show. */
	val framesReady = MutableLiveData(false)

	/** The clip being made, as the editor's pages set it; sent on export. A new clip (null) has no layers. */
	var clipSelection: CreateClipConfig? = null
		set(value) {
			field = value
			if (value == null) layers.clear()
		}

	/**
	 * A layer of the clip: its region of the video ([bounds]) and its place in the output
	 * ([outputBounds]); its row's form (a position in R.array.layer_forms) and lock.
	 */
	class Layer(var bounds: Array<Float>, var outputBounds: Array<Float>, var form: Int = 0, var locked: Boolean = false)

	/** The clip's layers in order, as page 1 lists them. */
	val layers = mutableListOf<Layer>()

	/** The layer whose regions the editor's regions views change. */
	var selectedLayer = 0

	/** The clip the backend made from the last export, once it is done or failed. */
	val compiledClip = MutableLiveData<Event<ClipInfoResponse>>()

	fun isLocalFile(): Boolean = currentState().fileUri != null

	/** Marks the state ready once the player can play the video. */
	inner class PlayerListener : Player.Listener {
		override fun onPlaybackStateChanged(playbackState: Int) {
			if (playbackState == Player.STATE_READY) viewModelScope.launch { setState(SetReadyReducer(true)) }
		}
	}

	fun togglePlayback() {
		val player = player ?: return
		player.playWhenReady = !player.playWhenReady
		viewModelScope.launchSetState { copy(isPlaying = player.playWhenReady) }
	}

	fun toggleMute() {
		viewModelScope.launchSetState { copy(isMuted = !isMuted).also { player?.volume = if (it.isMuted) 0f else volume } }
	}

	/** The arrange page's first switch: whether the clip's background is blurred. */
	fun onBlurChanged(checked: Boolean) = viewModelScope.launchSetState { copy(blurChecked = checked) }

	/** The arrange page's third switch: whether the clip carries the watermark. */
	fun onWatermarkChanged(checked: Boolean) = viewModelScope.launchSetState { copy(watermarkChecked = checked) }

	fun select(change: CreateClipConfig.() -> CreateClipConfig) {
		clipSelection = (clipSelection ?: CreateClipConfig(bounds = arrayOf(0f, 0f, 1f, 1f))).change()
	}

	/** Export: the backend makes the clip from the link; it is followed until done or failed. */
	fun compileClip() {
		if (isLocalFile()) return uploadFile(currentState().fileUri!!)
		val state = currentState()
		val clipLayers = layers.map { ClipLayer(it.bounds, it.outputBounds) }.toTypedArray().takeIf { it.isNotEmpty() }
		select {
			copy(url = state.videoUri, blur = state.blurChecked, outro = state.outroChecked, watermark = state.watermarkChecked,
				published = state.publishedChecked, layers = clipLayers)
		}
		val config = clipSelection!!
		val auth = "Bearer ${usersRepository.getToken()}"
		viewModelScope.launch {
			runCatching {
				val id = clipsService.createClip(auth, config).clipId.orEmpty()
				var info = clipsService.getClipInfo(auth, id)
				while (info.status == "processing") {
					delay(1000)
					info = clipsService.getClipInfo(auth, id)
				}
				compiledClip.value = Event(info)
			}.onFailure(ViewModelScope::reportError)
		}
	}

	override fun onCleared() {
		if (cacheHolder.isInitialized()) cache.release()
	}

	/** GET_CLIP: the signed-in user, whose plan sets the upload limit. */
	fun requestMediaClip(step: Step) {
		viewModelScope.launch {
			val user = usersRepository.observeUser("me").first()
			setState { SetUserReducer(this, user) }
		}
	}

	/** A link: a Kick or Twitch clip's link is looked up for its video; any other link is edited from the link. */
	fun importClip(clipUrl: String) {
		if (clipUrl.isBlank()) return events.postValue(Event(Pair(12, "Enter a clip link")))
		val link = Uri.parse(clipUrl)
		val host = link.host.orEmpty()
		when {
			host.matches(Regex("(.+\\.)?kick\\.com")) -> viewModelScope.launch { FetchKickUrlCoroutine(this@CreateClipViewModel, clipUrl).invoke(this) }
			host == "clips.twitch.tv" || host.matches(Regex("(.+\\.)?twitch\\.tv")) && "/clip/" in link.path.orEmpty() ->
				lookUpClip { clipsService.getTwitchClipInfo("Bearer ${usersRepository.getToken()}", clipUrl).url }
			else -> editVideo(clipUrl)
		}
	}

	private fun editVideo(videoUrl: String) = viewModelScope.launch {
		setState { copy(fileName = null, filePath = null, fileUri = null, videoUri = videoUrl) }
		events.value = Event(Pair(14, ""))
	}

	/**
	 * Shows loading (18) while [lookUp] finds a clip's video. The answer comes back through [handler], and only
	 * while this lookup is the current one, so a cancelled lookup opens nothing: a video is edited (14), none or a
	 * 404 is a clip not found (13), any other failure an error (11).
	 */
	private fun lookUpClip(lookUp: suspend () -> String?) {
		val started = System.currentTimeMillis().also { loadStartTime = it }
		events.postValue(Event(Pair(18, "")))
		viewModelScope.launch {
			val found = runCatching { lookUp() }
			handler.post {
				val (video, error) = found.getOrNull() to found.exceptionOrNull()
				when {
					loadStartTime != started -> Unit
					video != null -> editVideo(video)
					error == null || (error as? HttpException)?.code() == 404 -> events.value = Event(Pair(13, ""))
					else -> events.value = Event(Pair(11, error.message.orEmpty()))
				}
			}
		}
	}

	/** A video file chosen on the device. */
	fun loadFile(uri: Uri) {
		val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
			?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()
		viewModelScope.launch { LocalFileSelectionCoroutine(this@CreateClipViewModel, name, uri.toString(), uri).invoke(this) }
	}

	/** A Kick clip link (…/clips/{clip id}, or ?clip={clip id}): Kick's clip info gives its video. */
	fun loadKickUrl(kickUrl: String) = lookUpClip {
		val link = Uri.parse(kickUrl)
		clipsService.getKickClipInfo(Constants.KICK_URL + "api/v2/clips/" + (link.getQueryParameter("clip") ?: link.lastPathSegment)).clip.clipUrl
	}

	/**
	 * A chosen file within the plan's upload limit (250MB, 1GB with Pro) goes to an upload form the
	 * backend allocates, through the upload worker; the clip is then made from the uploaded copy.
	 */
	fun uploadFile(uri: Uri) {
		viewModelScope.launch {
			runCatching {
				val file = File(context.cacheDir, "upload.mp4")
				context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
				if (file.length() > if (currentState().isPremium) 1073741824L else 262144000L) {
					return@launch events.postValue(Event(Pair(12, "The video is over your plan's upload limit")))
				}
				val form = clipsService.allocateUpload("Bearer ${usersRepository.getToken()}", UploadAllocateConfig(size = file.length()))
				val fields = Moshi.Builder().build().adapter(Inputs::class.java).toJsonValue(form.inputs) as Map<*, *>
				val request = OneTimeWorkRequestBuilder<FileUploadWorker>().setInputData(Data.Builder()
					.putAll(fields.entries.associate { (key, value) -> key.toString() to value })
					.putString("KEY_INPUT_URL", form.attributes?.action).putString("KEY_FILE_PATH", file.path).build()).build()
				val work = WorkManager.getInstance(context)
				work.enqueue(request)
				if (work.getWorkInfoByIdFlow(request.id).first { it?.state?.isFinished == true }?.state != WorkInfo.State.SUCCEEDED) error("upload failed")
				setState { copy(fileUri = null, videoUri = form.destinationUrl) }
				compileClip()
			}.onFailure(ViewModelScope::reportError)
		}
	}

	/**
	 * Only the user field is replaced; every other state field carries over.
	 */
	object SetUserReducer : (PlaybackState, BrarinorUser?) -> PlaybackState {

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
	class SetProcessingReducer(private val isProcessing: Boolean) : (PlaybackState) -> PlaybackState {

		override fun invoke(state: PlaybackState): PlaybackState {
			return state.copy(isProcessing = isProcessing)
		}

	}

	class SetReadyReducer(private val isReady: Boolean) : (PlaybackState) -> PlaybackState {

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
