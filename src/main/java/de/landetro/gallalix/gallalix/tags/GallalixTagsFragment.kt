package de.landetro.gallalix.gallalix.tags

import actions.BindingClickListener
import app.discover.list.CategoryListAdapter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import app.callbacks.UiActionFunction
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import databinding.FragmentMoodtrackingTagsBinding
import de.landetro.gallalix.R
import app.selection.dialog.SelectionDialog
import app.ui.list.ItemDiffCallback
import app.clicks.ClickDispatcher
import handlers.TextChangeWatcher
import gallalix.items.ActivityItem
import listeners.TagCheckedListener
import listui.ItemViewFactory
import app.gallalix.Tag
import app.mood.MoodCheckViewModel
import app.scroll2.ActivityScrollListener
import app.gallalix.tags.TagsScaleSelectListener
import app.ui.DashboardPresenter
import app.ui.VerticalSpacingItemDecoration

class GallalixTagsFragment : DashboardPresenter(R.layout.fragment_gallalix_tags),
    TagCheckedListener {

    private val binding by d_2.K(this, FragmentMoodtrackingTagsBinding::bind)

    private val spanCount by lazy { resources.getInteger(R.integer.tags_span_count) }

    private var tags = listOf<ActivityItem>()

    private val adapter = CategoryListAdapter(ItemDiffCallback(24), this, ItemViewFactory)

    private val viewModel: MoodCheckViewModel by activityViewModels()

    private val scrollListener by lazy { ActivityScrollListener(this) }

    private val textWatcher = TextChangeWatcher(this, 4)

    /**
     * A checked tag with a property that has options opens a selection dialog and returns early.
     * Anything else, including unchecking, marks the tag changed and closes.
     */
    override fun onTagChecked(tags: ActivityItem, checked: Boolean) {
        val tag = tags.model
        tag.selected = checked
        if (checked) {
            val needsProperties = !tag.propertyId().isNullOrEmpty()
            // If no category holds the tag, no property matches, or options is null, this falls
            // through to the plain path.
            if (needsProperties) {
                // Look up the property definition of the category that holds this tag
                val property = viewModel.entry?.categories()
                    ?.firstOrNull { it.tags().contains(tag) }
                    ?.properties()
                    ?.firstOrNull { it.id() == tag.propertyId() }
                if (property != null) {
                    val options = property.options()
                    if (options != null) {
                        context?.let {
                            SelectionDialog(
                                it,
                                property.title(),
                                options,
                                TagsScaleSelectListener(tag, false, this),
                                UiActionFunction(tag, 11, tags)
                            ).show()
                        }
                        // Skips setChanged and close; the dialog's listeners take over from here.
                        return
                    }
                }
            }
        }
        tag.setChanged(true)
        close()
    }

    fun onTagAdded(tag: Tag) {
        viewModel.entry?.addTag(tag)
        // The gallalix screen observes changed and navigates up when it is true.
        viewModel.changed.k(true)
        close()
    }

    fun updateVisibility(
        isTyping: Boolean,
        text: CharSequence?,
        filteredTags: List<ActivityItem>?
    ) {
        with(binding.tagsList) {
            c_2.K(this, !isTyping)
        }
        with(binding.emptyView) {
            c_2.K(this, isTyping)
        }
        // The create-tag label appears only when tagTarget is set. It is shown when the first
        // filtered tag's name is not exactly the typed text, or when nothing matched and the text
        // is not empty. For example, "run" matching "running" offers it; "running" does not.
        with(binding) {
            if (viewModel.tagTarget != null) {
                when {
                    filteredTags == null -> c_2.M(addTag)
                    filteredTags.isNotEmpty() && filteredTags.first().model.name() != text -> {
                        // The fallback keeps the literal "null" out of the label.
                        addTag.text = getString(R.string.create_tag, text ?: "")
                        c_2.p0(addTag)
                    }
                    filteredTags.isEmpty() && !text.isNullOrEmpty() -> {
                        addTag.text = getString(R.string.create_tag, text)
                        c_2.p0(addTag)
                    }
                    else -> c_2.M(addTag)
                }
            }
        }
    }

    /**
     * Removes what onResume adds, keeping the scroll and text listeners tied to the resumed state.
     */
    override fun onPause() {
        with(binding.tagsList) {
            removeOnScrollListener(scrollListener)
        }
        with(binding.search) {
            removeTextChangedListener(textWatcher)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        with(binding.tagsList) {
            addOnScrollListener(scrollListener)
        }
        with(binding.search) {
            addTextChangedListener(textWatcher)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            clear.setOnClickListener(BindingClickListener(this, 17, this@GallalixTagsFragment))
            val tags = viewModel.tags
            with(tagsList) {
                itemAnimator = null
                adapter = this@GallalixTagsFragment.adapter
                addItemDecoration(
                    VerticalSpacingItemDecoration(
                        spanCount,
                        false,
                        false
                    )
                )
            }
            adapter.submit(tags.map { tag ->
                ActivityItem(tag, false).also { tag.selected = tag.selected }
            })
            this@GallalixTagsFragment.tags = adapter.differ.currentItems
            search.addTextChangedListener(textWatcher)
            addTag.setOnClickListener(ClickDispatcher(this@GallalixTagsFragment, 18))
            // The search field takes focus and the soft keyboard opens as soon as the view is
            // built.
            search.requestFocus()
            val inputMethodManager = search.context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.showSoftInput(search, 1)
        }
    }
}
