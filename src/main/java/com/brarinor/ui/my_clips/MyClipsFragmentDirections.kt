/*
 * Builds the NavDirections for the clips tab: action_to_confirm with no arguments, and
 * action_global_to_clip with four string arguments. The private constructor leaves the companion
 * functions as the only entry.
 */
package com.brarinor.ui.my_clips

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brarinor.R

/** The clips tab's routes in the navigation graph, as Safe Args would generate them. */
class MyClipsFragmentDirections private constructor() {
    /**
     * The arguments bundle is passed in whole, and actionId picks the graph action.
     */
    private class ActionGlobalToClip(override val arguments: android.os.Bundle) : NavDirections {
        override val actionId = R.id.action_global_to_clip
    }

    companion object {
        fun actionToConfirm(): NavDirections = ActionOnlyNavDirections(R.id.action_to_confirm)

        /**
         * The bundle keys must match the destination's argument names for the values to arrive.
         */
        fun actionGlobalToClip(type: String, clipId: String, videoUri: String, title: String): NavDirections =
            ActionGlobalToClip(bundleOf("type" to type, "clipId" to clipId, "videoUri" to videoUri, "title" to title))
    }
}
