package playback

import android.net.Uri
import app.data.model.BrarinorUser

/** What the create-clip screens show: the signed-in user, the chosen video and its playback. */
data class PlaybackState(
    val user: BrarinorUser? = null,
    val fileName: String? = null,
    val filePath: String? = null,
    val fileUri: Uri? = null,
    /** The video to edit: a chosen file's or a clip link's. */
    val videoUri: String? = null,
    val isProcessing: Boolean = false,
    val isReady: Boolean = false,
    val isLoading: Boolean = false,
    val isMuted: Boolean = false,
    val isPlaying: Boolean = false,
    /** The arrange page's switches: the clip's blur, outro, watermark and published. */
    @JvmField val blurChecked: Boolean = false,
    @JvmField val outroChecked: Boolean = true,
    @JvmField val watermarkChecked: Boolean = false,
    @JvmField val publishedChecked: Boolean = false,
) {
    /** Pro as the backend reports the user's plan. */
    val isPremium: Boolean
        get() = user?.pro == true

    fun ready(): Boolean = isReady

    fun isEmpty(): Boolean = videoUri == null
}
