package repository

import app.clips.ClipsDataSource
import app.data.user.UsersRepository
import app.domain.observers.ClipsObserver
import com.brarinor.data.model.clips.Clip

/** The signed-in user's clips: their pages and how loading goes, and deleting some on the backend. */
class ClipsRepository(
    observer: ClipsObserver,
    private val usersRepository: UsersRepository,
    private val clipsDataSource: ClipsDataSource,
) {
    val clips = observer.observe()

    val status = observer.source.status

    suspend fun deleteClips(clips: List<Clip>) =
        clipsDataSource.deleteClips(usersRepository.getToken(), clips.map { it.id })
}
