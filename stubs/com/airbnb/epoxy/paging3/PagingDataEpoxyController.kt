// Stands in for com.airbnb.epoxy.paging3.PagingDataEpoxyController (epoxy-paging3, not served):
// an EpoxyController over PagingData that builds one model per item; binding an item loads more.
package com.airbnb.epoxy.paging3

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder

abstract class PagingDataEpoxyController<T : Any> : EpoxyController() {
    /**
     * Items are matched and compared only by equals here, whereas the library's controller takes
     * an itemDiffCallback argument for that, which this stub has no way to pass.
     */
    private val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }, object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = requestModelBuild()
        override fun onRemoved(position: Int, count: Int) = requestModelBuild()
        override fun onMoved(fromPosition: Int, toPosition: Int) = requestModelBuild()
        override fun onChanged(position: Int, count: Int, payload: Any?) = requestModelBuild()
    })

    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    override fun buildModels() {
        for (i in 0 until differ.itemCount) add(buildItemModel(i, differ.peek(i)))
    }

    override fun onModelBound(holder: EpoxyViewHolder, boundModel: EpoxyModel<*>, position: Int, previouslyBoundModel: EpoxyModel<*>?) {
        differ.getItem(position)
    }

    suspend fun submitData(pagingData: PagingData<T>) = differ.submitData(pagingData)

    fun refresh() = differ.refresh()

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = differ.addLoadStateListener(listener)
}
