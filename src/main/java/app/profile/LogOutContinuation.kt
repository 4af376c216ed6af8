package app.profile

import app.domain.interactors.LogOut
import com.brarinor.ui.profile.ProfileViewModel

internal suspend fun ProfileViewModel.runLogOut() {
    // Always sends the fixed id "me"; the caller supplies no user.
    logOut.doWork(LogOut.Params("me"))
}
