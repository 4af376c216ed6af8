package base

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.brarinor.R
import com.brarinor.data.model.twitch.TwitchClip
import com.brarinor.databinding.ViewHolderClipTileBinding

/** One Twitch clip tile of the start screen's carousel; a tap hands the model to the screen. */
class ClipModel(val clip: TwitchClip, private val onClick: (ClipModel) -> Unit) : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.view_holder_clip_tile

    override fun bind(view: View) {
        val binding = ViewHolderClipTileBinding.bind(view)
        binding.clipName.text = clip.title
        binding.root.setOnClickListener { onClick(this) }
    }
}
