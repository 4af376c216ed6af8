package com.brarinor.ui.clip

import android.net.Uri
import app.data.model.BrarinorUser

/** The clip screen: the video once downloaded and saved, progress, errors, the storage permission. */
data class ClipViewState(
    val user: BrarinorUser? = null,
    val isVideoReady: Boolean = false,
    val isLoading: Boolean = false,
    val isSaved: Boolean = false,
    val isPermissionRequested: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val needsPermission: Boolean = false,
    val videoUri: Uri? = null,
) {
    // What fragment_clip shows.
    val mediaVisible get() = isVideoReady
    val actionsVisible get() = isVideoReady
    val loading get() = isLoading
    val subtitleVisible get() = isError
    val subtitle get() = errorMessage
}
