package com.brarinor.ui.create_clip.pager

import androidx.fragment.app.Fragment

// The editor's first three pages. Their layouts (fragment_trim_video, fragment_select_regions,
// fragment_arrange_regions) need the timeline and regions views, which are not in the tree, so the
// pages are empty: the whole video, full frame, is sent on export.

/** Page 0: trimming the video. */
class SettingsPageFragment : Fragment()

/** Page 1: picking the regions of the video. */
class FilterPageFragment : Fragment()

/** Page 2: arranging the regions, previewed through the compositor. */
class PreviewPageFragment : Fragment()
