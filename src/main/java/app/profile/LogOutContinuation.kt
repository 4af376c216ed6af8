/*
 * Launches logout in viewModelScope and returns its Job, so the view model's lifecycle bounds the
 * work.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.domain.interactors.ClearUserDetails
import com.brarinor.ui.profile.ProfileViewModel
import kotlinx.coroutines.launch

internal fun ProfileViewModel.runLogOut() = viewModelScope.launch {
    logOut(ClearUserDetails.Params("me"))
}
