package domain

import com.brarinor.ui.auth.link_account.LinkAccountViewModel

/** The link page posts the signed-in user's token: the user is checked again when the stored details are stale. */
class RequestTokenUseCase {
    suspend operator fun invoke(model: LinkAccountViewModel) {
        runCatching { model.usersRepository.updateUser(false) }.onFailure { model.error.value = it }
    }
}
