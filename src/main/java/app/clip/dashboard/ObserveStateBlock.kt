package app.clip.dashboard

import androidx.lifecycle.lifecycleScope
import com.brarinor.ui.dashboard.DashboardEpoxyController
import com.brarinor.ui.dashboard.DashboardFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Hands each new set of clip pages to the list's controller while the view lives. */
fun DashboardFragment.observeClips(controller: DashboardEpoxyController) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewModel.observeClips.observe().collectLatest(controller::submitData)
    }
}
