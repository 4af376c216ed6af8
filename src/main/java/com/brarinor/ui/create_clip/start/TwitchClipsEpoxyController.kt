/*
 * Feeds paged Twitch clips to an Epoxy list as one ClipModel per item and forwards taps to the
 * given callback; a null placeholder becomes an empty TwitchClip with a null id.
 */
package com.brarinor.ui.create_clip.start

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.brarinor.data.model.twitch.TwitchClip
import base.ClipModel

class TwitchClipsEpoxyController(
    private val onClipClicked: (clip: ClipModel) -> Unit
) : PagingDataEpoxyController<TwitchClip>() {

    override fun buildItemModel(currentPosition: Int, item: TwitchClip?): EpoxyModel<*> {
        return ClipModel(item ?: TwitchClip()) { clipModel ->
            onClipClicked(clipModel)
        }.id(item?.id)
    }
}
