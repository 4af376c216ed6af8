package clips

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import coil.load
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.brarinor.R
import com.brarinor.data.model.clips.Clip
import com.brarinor.databinding.ModelClipItemBinding

/**
 * One row of the clips tab: a tap, the share button and a long press hand the model to the screen;
 * a selected row shows its selection overlay.
 */
data class ClipEpoxyModel(
    val clip: Clip,
    val shareClick: (ClipEpoxyModel) -> Unit,
    val videoClick: (ClipEpoxyModel) -> Unit,
    val onLongClick: (ClipEpoxyModel) -> Boolean,
) : DataBindingEpoxyModel() {
    var selected = false

    override fun getDefaultLayout() = R.layout.model_clip_item

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding as ModelClipItemBinding
        binding.root.setOnClickListener { videoClick(this) }
        binding.root.setOnLongClickListener { onLongClick(this) }
        binding.btnShare.setOnClickListener { shareClick(this) }
        binding.overlaySelection.isVisible = selected
        binding.imgThumbnail.load(clip.thumbnailUrl)
    }
}
