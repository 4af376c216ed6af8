/*
 * Shows the user's paged clips and switches between a normal mode, where taps open a clip, and a
 * delete mode, where taps select clips. The current mode is a SelectionListener object, and every
 * switch goes through setSelectionListener, which also updates the toolbar and the controller's
 * delete flag. Deleting goes through a confirm screen whose result comes back under
 * "request_confirm_delete". On confirmation the selected clips are deleted and the list is
 * refreshed, and in every case the screen returns to normal mode. Paged clips from the view model
 * are fed into the controller only while the view exists.
 */
package com.brarinor.ui.my_clips

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.brarinor.R
import com.brarinor.data.model.clips.isProcessing
import com.brarinor.databinding.FragmentDashboardBinding
import com.brarinor.ui.dashboard.DashboardFragment
import clips.ClipEpoxyModel
import com.brarinor.ui.billing.BaseBillingFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class MyClipsFragment : BaseBillingFragment<FragmentDashboardBinding>() {

    val viewModel: MyClipsViewModel by viewModels()
    @JvmField // no setter method: setSelectionListener below also applies the mode
    var selectionListener: SelectionListener? = NormalSelectionListener()
    /**
     * Created in onBindingCreated and cleared in onDestroyView, so every use goes through ?. and
     * does nothing while there is no view.
     */
    var controller: MyClipsEpoxyController? = null
    // Leaves delete mode
    val removeDeleteModeRunnable = Runnable {
        setSelectionListener(NormalSelectionListener())
    }
    val timeoutMillis = 5.seconds.inWholeMilliseconds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("request_confirm_delete") { _, data ->
            if (data.getBoolean("deleteConfirmed")) {
                // Nothing is deleted when there is no controller or no selection.
                controller?.getSelected()?.let { selected ->
                    viewModel.viewModelScope.launch {
                        // The list is refreshed only on success; a failed delete leaves the list
                        // as it is.
                        if (viewModel.clipsRepository.deleteClips(selected).isSuccess) {
                            controller?.refresh()
                        }
                    }
                }
            }
            // This runs whether or not the delete was confirmed, and before the delete coroutine
            // finishes.
            setSelectionListener(NormalSelectionListener())
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResultListener("request_confirm_delete")
        // uiHandler is shared by all instances, but the runnable belongs to this instance, so only
        // this fragment's pending callback is removed.
        uiHandler.removeCallbacks(removeDeleteModeRunnable)
    }

    override fun onDestroyView() {
        // With a null listener, clip callbacks do nothing and updateToolbar returns early, until
        // the next view sets normal mode again.
        setSelectionListener(null)
        controller = null
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDashboardBinding.inflate(inflater, container, false)

    override fun FragmentDashboardBinding.onBindingCreated() {
        // Each new view starts in normal mode. The controller does not exist yet, so only the
        // toolbar is updated here.
        setSelectionListener(NormalSelectionListener())
        toolbar.setNavigationOnClickListener {
            // The navigation icon is only set in delete mode, where it acts as a close button.
            if (selectionListener?.isDeleteMode() == true) setSelectionListener(NormalSelectionListener())
            else findNavController().navigateUp()
        }
        toolbar.inflateMenu(R.menu.menu_dashboard)
        subtitleText.text = DashboardFragment.noClipsLink(requireContext())
        subtitleText.movementMethod = LinkMovementMethod.getInstance()
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.item_delete) {
                findNavController().navigate(MyClipsFragmentDirections.actionToConfirm())
                // Also cancels any pending switch back to normal mode while the confirm screen is
                // open.
                uiHandler.removeCallbacks(removeDeleteModeRunnable)
                true
            } else if (it.itemId == R.id.nav_settings) {
                findNavController().navigate(R.id.navigation_profile)
                true
            } else false
        }
        viewModel.liveData.observe(viewLifecycleOwner) { state ->
            setDashboardState(state)
            executePendingBindings()
        }
        // Events already marked as handled are ignored, and each is handled once.
        viewModel.selectionEvents.observe(viewLifecycleOwner) { if (it?.getContentIfNotHandled() != null) setSelectionListener(DeleteModeSelectionListener()) }
        // Each callback is sent to whichever listener is current, so the same gesture behaves
        // differently in each mode. The long click returns true to consume the event.
        controller = MyClipsEpoxyController(
            onVideoClicked = { selectionListener?.onClipClicked(it) },
            onLongClick = { selectionListener?.onClipLongClicked(it); true },
            onShareClicked = { selectionListener?.onClipDetailsRequested(it) }
        )
        recyclerView.setController(controller!!)
        swipeRefresh.setOnRefreshListener {
            controller?.refresh()
            // The spinner is cleared at once; the load state listener below turns it back on while
            // the paging refresh is Loading.
            swipeRefresh.isRefreshing = false
        }
        controller!!.addLoadStateListener { binding?.swipeRefresh?.isRefreshing = it.refresh is LoadState.Loading }
        // Updates the toolbar each time the controller builds its models.
        controller!!.addInterceptor {
            updateToolbar()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when newer paging data arrives. The
            // collection stops with the view's lifecycle.
            viewModel.clips.collectLatest { controller?.submitData(it) }
        }
    }

    inner class NormalSelectionListener : SelectionListener {
        override fun onClipLongClicked(clipModel: ClipEpoxyModel) {
            // The mode switches first, so the controller is already in delete mode when the
            // pressed clip is selected.
            setSelectionListener(DeleteModeSelectionListener())
            controller?.onClipSelected(clipModel)
        }

        override fun updateDeleteMode() {
            updateToolbar()
            controller?.setDeleteMode(false)
        }

        override fun onClipClicked(clipModel: ClipEpoxyModel) {
            val clip = clipModel.clip
            val directions = MyClipsFragmentDirections.actionGlobalToClip(
                clip.type.orEmpty(),
                clip.id,
                clip.url.orEmpty(),
                clip.title.orEmpty()
            )
            viewModel.logSelectItem(clip.id)
            findNavController().navigate(directions)
        }

        /**
         * Opens the same destination as onClipClicked, but only under the condition below.
         */
        override fun onClipDetailsRequested(clipModel: ClipEpoxyModel) {
            val clip = clipModel.clip
            // Only clips without an error that are no longer processing can be opened
            if (clip.error == null && !clip.isProcessing()) {
                viewModel.logSelectItem(clip.id)
                findNavController().navigate(
                    MyClipsFragmentDirections.actionGlobalToClip(
                        clip.type.orEmpty(),
                        clip.id,
                        clip.url.orEmpty(),
                        clip.title.orEmpty()
                    )
                )
            }
        }

        override fun isDeleteMode() = false

    }

    /**
     * In delete mode, taps and detail requests select clips and long presses are ignored.
     */
    inner class DeleteModeSelectionListener : SelectionListener {

        override fun onClipLongClicked(clipModel: ClipEpoxyModel) {}

        override fun updateDeleteMode() {
            updateToolbar()
            controller?.setDeleteMode(true)
        }

        override fun onClipClicked(clipModel: ClipEpoxyModel) {
            controller?.onClipSelected(clipModel)
        }

        override fun onClipDetailsRequested(clipModel: ClipEpoxyModel) {
            controller?.onClipSelected(clipModel)
        }

        override fun isDeleteMode() = true

    }

    fun setSelectionListener(listener: SelectionListener?) {
        selectionListener = listener
        listener?.updateDeleteMode()
    }

    private fun updateToolbar() {
        val listener = selectionListener ?: return
        val toolbar = binding?.toolbar ?: return
        // For example, in delete mode the delete item is shown and the close icon is set; in
        // normal mode the item is hidden and the icon is removed.
        toolbar.menu.findItem(R.id.item_delete)?.isVisible = listener.isDeleteMode()
        toolbar.navigationIcon = if (listener.isDeleteMode()) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_white)
        } else {
            null
        }
    }

    interface SelectionListener {
        fun onClipLongClicked(clipModel: ClipEpoxyModel)
        fun updateDeleteMode()
        fun onClipClicked(clipModel: ClipEpoxyModel)
        fun onClipDetailsRequested(clipModel: ClipEpoxyModel)
        fun isDeleteMode(): Boolean
    }

    companion object {
        /**
         * A single main-thread handler shared by every instance of the fragment.
         */
        val uiHandler = Handler(Looper.getMainLooper())
    }

}
