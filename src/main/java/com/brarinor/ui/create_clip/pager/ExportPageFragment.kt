/*
 * Sets up the export page and writes each choice into the activity-scoped CreateClipViewModel
 * through select with a copy of its state. When the view is made, the stored frame rate and
 * quality are reset to 30 and "720p". After that, the title field and two spinners each write
 * their own field. The generic choose extension fills a spinner from a list and passes the chosen
 * item back.
 */
package com.brarinor.ui.create_clip.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brarinor.databinding.FragmentCompileSettingsBinding
import com.brarinor.ui.create_clip.CreateClipViewModel

/** The editor's last page: the clip's title, frame rate and quality; 60 fps and 1080p are Pro's. */
class ExportPageFragment : Fragment() {
    /**
     * The view model is scoped to the host activity, so any fragment that gets it the same way
     * shares these settings.
     */
    private val viewModel: CreateClipViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCompileSettingsBinding.inflate(inflater, container, false)
        // The premium flag is read once per view, so a later change in premium shows only when the
        // view is made again.
        val isPro = viewModel.playbackState().isPremium
        binding.upgradeToProLayout.isVisible = !isPro
        // The reset matches the first item of both spinner lists, so the stored state agrees with
        // what the spinners show.
        viewModel.select { copy(fps = 30, quality = "720p") }
        binding.titleEdit.doAfterTextChanged { text -> viewModel.select { copy(title = text.toString()) } }
        // A free user's list holds only 30, so 60 fps can't be picked.
        binding.fpsSpinner.choose(if (isPro) listOf(30, 60) else listOf(30)) { viewModel.select { copy(fps = it) } }
        binding.qualitySpinner.choose(if (isPro) listOf("720p", "1080p") else listOf("720p")) { viewModel.select { copy(quality = it) } }
        return binding.root
    }

    private fun <T> AppCompatSpinner.choose(items: List<T>, onChosen: (T) -> Unit) {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // position indexes the same list that was handed to the adapter, so items[position] is
            // the shown entry.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onChosen(items[position])
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }
}
