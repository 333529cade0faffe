/*
 * Lets the user pick one tag from the list the previous screen left in the shared view model, or
 * create a new one, and then returns to that screen. A search field filters the tags by title and
 * decides whether the grid, the empty view and the create button show. Picking or creating a tag
 * opens a scale dialog when a scale with values is found. In that case the dialog's confirm
 * callback finishes the step; otherwise it finishes at once. Finishing hides the keyboard and
 * navigates up.
 */
package de.landetro.gallalix.gallalix.tags

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import de.landetro.common.view.BaseFragment
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.viewBinding
import de.landetro.gallalix.R
import de.landetro.gallalix.data.GallalixTag
import de.landetro.gallalix.databinding.FragmentGallalixTagsBinding
import de.landetro.gallalix.gallalix.GallalixViewModel
import de.landetro.gallalix.gallalix.adapter.GallaLixListItemDiffCallback
import de.landetro.gallalix.gallalix.adapter.GallalixTypeFactoryImpl
import de.landetro.gallalix.gallalix.adapter.items.GallalixTagItem
import de.landetro.gallalix.gallalix.adapter.listeners.GallalixItemSelectionListener
import de.landetro.gallalix.gallalix.widget.GallalixScaleDialog

class GallalixTagsFragment : BaseFragment(R.layout.fragment_gallalix_tags),
    GallalixItemSelectionListener {

    private val binding by viewBinding(FragmentGallalixTagsBinding::bind)

    /**
     * Read from resources, so the column count can differ by configuration.
     */
    private val spanCount by lazy { resources.getInteger(R.integer.tags_span_count) }

    /**
     * The full unfiltered list that every search filters from. It is filled in onViewCreated.
     */
    private var tags = listOf<GallalixTagItem>()

    private val adapter by lazy { BaseListAdapter(GallalixTypeFactoryImpl(), this, GallaLixListItemDiffCallback) }

    private val viewModel: GallalixViewModel by activityViewModels()

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Only the tags whose title holds the typed text are listed.
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            // The match is case-insensitive: with titles "Work" and "Walk", typing "wa" keeps only
            // "Walk".
            val filteredTags = tags.filter { it.model.title.contains(text, ignoreCase = true) }
            adapter.submitList(filteredTags)
            binding.clearSearch.isVisible = text.isNotEmpty()
            // Passes whether the filter is empty, so the grid is hidden and the empty view shown
            // only when nothing matches.
            updateVisibility(filteredTags.isEmpty(), text, filteredTags)
        }
    }

    override fun onSelectMoodTag(tags: GallalixTagItem, isSelected: Boolean) {
        val tag = tags.model
        tag.isSelected = isSelected
        if (isSelected) {
            // If no category holds the tag, no scale matches, or values is null, this falls
            // through to the plain path.
            val scale = viewModel.getScale(tag)
            val options = scale?.values
            if (scale != null && options != null) {
                context?.let {
                    GallalixScaleDialog(
                        it,
                        scale.text,
                        options,
                        { valueId -> tag.value = valueId; tag.isVisible = true; close() },
                        { tag.isSelected = false }
                    ).show()
                }
                // Skips close; the dialog's listeners take over from here.
                return
            }
        }
        // Checked or not, the tag is now shown on the entry.
        tag.isVisible = true
        close()
    }

    /**
     * A new tag sits in the section of the scale value the user picks for it.
     */
    fun onTagAdded(title: String) {
        // The scale comes from the one stored by the previous screen, not from a lookup on the
        // tag.
        val scale = viewModel.customTagScale
        val add = { valueId: String? ->
            viewModel.addTag(GallalixTag("", title, scale?.id, valueId, true, true, true, true, valueId))
            close()
        }
        val options = scale?.values
        if (scale != null && options != null) {
            // Cancelling this dialog does nothing, so no tag is added and the screen stays open.
            GallalixScaleDialog(requireContext(), scale.text, options, { add(it) }, {}).show()
        } else {
            // Without a usable scale, the tag is added at once with a null value.
            add(null)
        }
    }

    private fun close() {
        // The keyboard opened in onViewCreated is hidden through the focused view's window token
        // before navigating up.
        activity?.currentFocus?.let {
            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
        }
        findNavController().navigateUp()
    }

    fun updateVisibility(
        isTyping: Boolean,
        text: CharSequence?,
        filteredTags: List<GallalixTagItem>?
    ) {
        with(binding.tagsList) {
            isVisible = !isTyping
        }
        with(binding.emptyView) {
            isVisible = isTyping
        }
        with(binding) {
            // When no custom scale is stored, the create button is left as it is.
            if (viewModel.customTagScale != null) {
                when {
                    filteredTags == null -> addTag.isVisible = false
                    // The comparison is case-sensitive and uses the untrimmed text: typing "walk"
                    // when "Walk" matches still offers to create "walk".
                    filteredTags.isNotEmpty() && filteredTags.first().model.title != text -> {
                        addTag.text = getString(R.string.create_tag, text ?: "")
                        addTag.isVisible = true
                    }
                    // No match and some text offers creation; empty text or an exact first match
                    // hides the button.
                    filteredTags.isEmpty() && !text.isNullOrEmpty() -> {
                        addTag.text = getString(R.string.create_tag, text)
                        addTag.isVisible = true
                    }
                    else -> addTag.isVisible = false
                }
            }
        }
    }

    override fun onPause() {
        with(binding.search) {
            removeTextChangedListener(textWatcher)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        with(binding.search) {
            addTextChangedListener(textWatcher)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Clearing goes through the watcher, which restores the full list and hides this
            // button.
            clearSearch.setOnClickListener { search.setText("") }
            val tags = viewModel.tagsList
            with(tagsList) {
                itemAnimator = null
                layoutManager = GridLayoutManager(context, spanCount)
                adapter = this@GallalixTagsFragment.adapter
            }
            // Every item starts unselected, whatever state the tags had before.
            this@GallalixTagsFragment.tags = tags.map { tag -> GallalixTagItem(tag, false) }
            adapter.submitList(this@GallalixTagsFragment.tags)
            // The title is trimmed here, although updateVisibility compares the untrimmed text.
            addTag.setOnClickListener { onTagAdded(search.text.toString().trim()) }
            search.requestFocus()
            val inputMethodManager = search.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The field takes focus first, so the soft keyboard opens on it.
            inputMethodManager.showSoftInput(search, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
