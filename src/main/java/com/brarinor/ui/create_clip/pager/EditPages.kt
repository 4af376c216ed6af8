/*
 * Three pager pages share the activity's CreateClipViewModel and change it directly. The trim page
 * writes start and end through select. The regions page edits the mutable layers list and
 * selectedLayer, or the clip's bounds when no layer is selected. The arrange page sets each
 * layer's outputBounds and gives the compositor a surface to draw on. Layers are plain mutable
 * objects that nothing observes, so each page redraws them itself when they change or when it is
 * shown again. LayerRows is the regions page's list adapter and calls back into that page to
 * redraw.
 */
package com.brarinor.ui.create_clip.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarinor.R
import com.brarinor.databinding.FragmentArrangeRegionsBinding
import com.brarinor.databinding.ItemLayerBinding
import java.io.Closeable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brarinor.databinding.FragmentSelectRegionsBinding
import com.brarinor.databinding.FragmentTrimVideoBinding
import com.brarinor.ui.create_clip.CreateClipViewModel

// The editor's pages before the compile settings: trim, the layers' regions, their arrangement.

/** Page 0: trimming the video; the chosen start and end (seconds) go into the clip. */
class TrimPageFragment : Fragment() {
    private val viewModel: CreateClipViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTrimVideoBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view was inflated through this binding class, so the binding can be found again from
        // the root; the !! relies on that.
        val binding = DataBindingUtil.getBinding<FragmentTrimVideoBinding>(view)!!
        binding.setViewModel(viewModel)
        binding.videoView.player = viewModel.player
        // The timeline reports its range in the same unit as its duration, which is set in seconds
        // below.
        binding.videoTimeline.onRangeChanged = { start, end -> viewModel.select { copy(start = start, end = end) } }
        viewModel.stateData().observe(viewLifecycleOwner) { state ->
            binding.setPlayerState(state)
            // Without a player the duration is 0. Because the timeline's duration is only set
            // while it is still 0, it is set once: for example, 90500 ms becomes 90.5.
            val duration = viewModel.player?.duration ?: 0L
            // The player knows the length once ready; until then nothing can be trimmed.
            if (state.isReady && duration > 0 && binding.videoTimeline.duration == 0f) binding.videoTimeline.duration = duration / 1000f
        }
    }
}

/**
 * Page 1: the layers (rows: form, lock, delete, reorder) and, drawn on the video, the selected
 * layer's region; with no layer, the clip's one region. The bounds go into the clip.
 */
class SelectRegionsPageFragment : Fragment() {
    private val viewModel: CreateClipViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSelectRegionsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.getBinding<FragmentSelectRegionsBinding>(view)!!
        binding.setViewModel(viewModel)
        binding.videoView.player = viewModel.player
        val layers = viewModel.layers
        // lateinit lets the adapter's callback call show, which is defined after the adapter
        // because show itself refreshes the adapter.
        lateinit var show: () -> Unit
        val rows = LayerRows(viewModel) { show() }
        // When the index matches no layer (for example -1), only the clip's region is drawn,
        // defaulting to 0,0,1,1; otherwise every layer is drawn. coerceAtLeast turns -1 into 0, so
        // that single region still counts as selected. The ratio is the layer form's entry, where
        // null means free.
        show = {
            val selected = layers.getOrNull(viewModel.selectedLayer)
            binding.regionsView.regions = if (selected == null) listOf(viewModel.clipSelection?.bounds ?: arrayOf(0f, 0f, 1f, 1f)) else layers.map { it.bounds }
            binding.regionsView.selected = viewModel.selectedLayer.coerceAtLeast(0)
            binding.regionsView.locked = selected?.locked == true
            binding.regionsView.ratio = selected?.let { LAYER_FORM_RATIOS[it.form] }
            view.findViewById<TextView>(R.id.tv_layers_label).text = getString(R.string.create_clip_layers, layers.size)
            rows.notifyDataSetChanged()
        }
        // A drag on the video updates the selected layer in place, or the clip's selection through
        // select when no layer is selected.
        binding.regionsView.onBoundsChanged = { bounds ->
            val layer = layers.getOrNull(viewModel.selectedLayer)
            if (layer == null) viewModel.select { copy(bounds = bounds) } else layer.bounds = bounds
        }
        // Tapping a region on the video selects that layer and redraws both the rows and the
        // regions.
        binding.regionsView.onSelected = { viewModel.selectedLayer = it; show() }
        binding.btnAddLayer.setOnClickListener {
            // A new layer starts with both of its bound arrays at 0,0,1,1 and becomes the selected
            // one.
            layers.add(CreateClipViewModel.Layer(arrayOf(0f, 0f, 1f, 1f), arrayOf(0f, 0f, 1f, 1f)))
            viewModel.selectedLayer = layers.size - 1
            show()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = rows
        // Long press is off, so drags only start from a row's handle through startDrag, which
        // needs the helper attached here.
        rows.touchHelper.attachToRecyclerView(binding.recyclerView)
        show()
        viewModel.stateData().observe(viewLifecycleOwner, binding::setPlayerState)
    }
}

/** The forms a layer's region may take, as width over height; Free is any shape. */
private val LAYER_FORM_RATIOS = listOf(null, 1f, 16f / 9, 9f / 16)

/** Page 1's layer rows: a tap selects the layer; the handle drags it to another place in the order. */
private class LayerRows(private val viewModel: CreateClipViewModel, private val changed: () -> Unit) :
    RecyclerView.Adapter<LayerRows.Row>() {
    class Row(val binding: ItemLayerBinding) : RecyclerView.ViewHolder(binding.root)

    private val layers = viewModel.layers

    // Drag directions are up and down only, and 0 allows no swipe.
    val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun isLongPressDragEnabled() = false

        override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            val selected = layers.getOrNull(viewModel.selectedLayer)
            // Moves the layer and keeps the same layer selected by identity. For example, with
            // A,B,C and B selected, moving A from 0 to 1 gives B,A,C and selectedLayer 0.
            layers.add(to.bindingAdapterPosition, layers.removeAt(from.bindingAdapterPosition))
            viewModel.selectedLayer = layers.indexOf(selected)
            // The positions are read before notifying, so they are still the ones from before the
            // move that the adapter needs.
            notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        // Rows and regions are redrawn once, when the drag ends, not at each step.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            changed()
        }
    })

    override fun getItemCount() = layers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(ItemLayerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(row: Row, position: Int) {
        val layer = layers[position]
        // Looks the layer up again when run, because its index may change after binding through
        // moves or deletions.
        val select = { viewModel.selectedLayer = layers.indexOf(layer) }
        with(row.binding) {
            root.isSelected = position == viewModel.selectedLayer
            root.setBackgroundColor(if (root.isSelected) 0x40FFEB3B else 0)
            tvLayerName.text = root.context.getString(R.string.create_clip_layer_name, position + 1)
            root.setOnClickListener { select(); changed() }
            // The listener is removed before setSelection, so restoring a recycled row's form
            // doesn't fire the listener left from the layer the row showed before.
            spinnerLayerForm.onItemSelectedListener = null
            spinnerLayerForm.setSelection(layer.form, false)
            spinnerLayerForm.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, form: Int, id: Long) {
                    // A spinner also reports its current item, for example on first layout, so an
                    // unchanged form is ignored.
                    if (form == layer.form) return
                    layer.form = form
                    select()
                    changed()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
            btnLockLayer.alpha = if (layer.locked) 1f else 0.4f
            btnLockLayer.setOnClickListener { layer.locked = !layer.locked; changed() }
            btnDeleteLayer.setOnClickListener {
                val selected = layers.getOrNull(viewModel.selectedLayer)
                layers.remove(layer)
                // If the deleted layer was selected, the last layer takes over (-1 when none
                // remain). Otherwise the selected layer keeps its selection at its new index: with
                // A,B,C and C selected, deleting A leaves selectedLayer 1.
                viewModel.selectedLayer = if (selected == layer) layers.size - 1 else layers.indexOf(selected)
                changed()
            }
            ivReorderHandle.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) touchHelper.startDrag(row)
                false
            }
        }
    }
}

/**
 * Page 2: the layers' places in the output, drawn over the compositor's preview (the texture
 * view's surface is its screen source); a layout pattern places them all, with the clip's aspect.
 */
class ArrangeRegionsPageFragment : Fragment() {
    private val viewModel: CreateClipViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentArrangeRegionsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.getBinding<FragmentArrangeRegionsBinding>(view)!!
        binding.setViewModel(viewModel)
        viewModel.stateData().observe(viewLifecycleOwner, binding::setState)
        // The compositor draws into whatever screenSource wraps; each new texture closes the
        // previous source first.
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                val compositor = viewModel.compositor ?: return
                compositor.screenSource?.close()
                // The Closeable releases the Surface when the compositor's source is closed,
                // either on replacement or when the texture is destroyed.
                compositor.screenSource = Surface(texture).let { surface -> Closeable { surface.release() } }
            }

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                // Returning true lets the TextureView release the SurfaceTexture itself once the
                // Surface has been released here.
                viewModel.compositor?.let { it.screenSource?.close(); it.screenSource = null }
                return true
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
        }
        val layers = viewModel.layers
        // A dragged region moves that layer's output place; the view's selected index is used
        // directly as the layer index.
        binding.regionsView.onBoundsChanged = { bounds -> layers.getOrNull(binding.regionsView.selected)?.outputBounds = bounds }
        binding.regionsView.onSelected = { binding.regionsView.locked = layers[it].locked }
        binding.patternSpinner.adapter = ArrayAdapter.createFromResource(view.context, R.array.layout_patterns, android.R.layout.simple_spinner_dropdown_item)
        binding.patternSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pattern: Int, id: Long) {
                // 0 is Free: the places stay as drawn.
                if (pattern == 0) return
                // Each layer gets an equal band: with 3 layers, layer 1 spans 1/3 to 2/3. Pattern
                // 1 varies the second and fourth values and sets 9:16; the other patterns vary the
                // first and third and set 16:9. The aspect is set even when there are no layers.
                layers.forEachIndexed { i, layer ->
                    val from = i.toFloat() / layers.size
                    val to = (i + 1f) / layers.size
                    layer.outputBounds = if (pattern == 1) arrayOf(0f, from, 1f, to) else arrayOf(from, 0f, to, 1f)
                }
                viewModel.select { copy(aspect = if (pattern == 1) "9:16" else "16:9") }
                showLayers(binding)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override fun onResume() {
        super.onResume()
        // The layers may have changed on page 1 since this page was made.
        showLayers(DataBindingUtil.getBinding(requireView())!!)
    }

    private fun showLayers(binding: FragmentArrangeRegionsBinding) {
        val layers = viewModel.layers
        // Output regions are redrawn from the layers; an index that matches no layer shows as
        // unlocked.
        binding.regionsView.regions = layers.map { it.outputBounds }
        binding.regionsView.locked = layers.getOrNull(binding.regionsView.selected)?.locked == true
    }
}
