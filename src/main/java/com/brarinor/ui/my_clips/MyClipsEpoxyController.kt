/*
 * Turns paged Clip data into one ClipEpoxyModel per item and keeps each clip's selection state on
 * its model. getSelected reads that flag, onClipSelected toggles it, and setDeleteMode(false)
 * clears it. Click callbacks are passed through to every model.
 */
package com.brarinor.ui.my_clips

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.brarinor.data.model.clips.Clip

import clips.ClipEpoxyModel

class MyClipsEpoxyController(
    private val onShareClicked: (ClipEpoxyModel) -> Unit,
    private val onVideoClicked: (ClipEpoxyModel) -> Unit,
    private val onLongClick: (ClipEpoxyModel) -> Boolean
) : PagingDataEpoxyController<Clip>() {
    private var isDeleteMode = false

    /**
     * Only models the adapter currently holds are scanned, so clips in pages not yet loaded are
     * never returned.
     */
    fun getSelected(): List<Clip> {
        val result = ArrayList<Clip>()
        for(index in 0 until adapter.itemCount) {
            val model = adapter.getModelAtPosition(index) as ClipEpoxyModel

            if(model.selected) {
                result.add(model.clip)
            }
        }

        return result
    }

    fun onClipSelected(model: ClipEpoxyModel) {
        // The position is looked up before toggling so that notifyModelChanged rebinds just that
        // row.
        val index = adapter.getModelPosition(model)
        model.selected = !model.selected
        notifyModelChanged(index)
    }

    fun setDeleteMode(isInDeleteMode: Boolean) {
        isDeleteMode = isInDeleteMode
        // Leaving delete mode clears every selection and rebinds only the rows that were selected;
        // entering it changes only the flag.
        if(!isDeleteMode) {
            for(index in 0 until adapter.itemCount) {
                val model = adapter.getModelAtPosition(index) as ClipEpoxyModel

                if(model.selected) {
                    model.selected = false
                    notifyModelChanged(index)
                }
            }
        }
    }

    override fun buildItemModel(currentPosition: Int, item: Clip?): EpoxyModel<*> {
        return ClipEpoxyModel(
            clip = item ?: Clip(),
            shareClick = onShareClicked,
            videoClick = onVideoClicked,
            onLongClick = onLongClick
        ).also {
                // The id is "clip" followed by the clip's id, for example clip42.
                it.id("clip${item?.id}")
            }
    }
}
