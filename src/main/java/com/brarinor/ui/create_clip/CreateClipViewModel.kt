package com.brarinor.ui.create_clip

import android.net.Uri
import base.BaseViewModel
import clip.PlaybackState
import event.SingleEvent
import kotlinx.coroutines.CoroutineScope
import profile.UserProfile

class CreateClipViewModel : BaseViewModel<PlaybackState>(PlaybackState()) {

	/**
	 * Only the user field is replaced; every other state field carries over.
	 */
	object ClearStateReducer : (PlaybackState, UserProfile?) -> PlaybackState {

		override fun invoke(state: PlaybackState, user: UserProfile?): PlaybackState {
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
		 * The snackbar event is posted before the selected file is written to state.
		 */
		override suspend fun invoke(scope: CoroutineScope) {
			model.snackbarEvents.value = SingleEvent(Pair(14, ""))
			model.setState(SelectedFileStateUpdater(fileName, filePath, fileUri))
		}

	}

	/**
	 * Sets name, path and Uri in one copy so they describe the same file.
	 */
	class SelectedFileStateUpdater(
		private val fileName: String, private val filePath: String, private val fileUri: Uri
	) : (PlaybackState) -> PlaybackState {

		override fun invoke(state: PlaybackState): PlaybackState {
			return state.copy(fileName = fileName, filePath = filePath, fileUri = fileUri)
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
