/*
 * Binds one journal entry row: note, time, mood face and name, a row of tags, a list of answered
 * questions and an edit button. The two inner RecyclerViews get their decorations once, in init,
 * and get a fresh BaseListAdapter on every bind. Those adapters are built with JournalTypeFactory
 * from items mapped by bindTagsAndAnswers. The click listener given to bind is shared with the
 * inner lists, and the edit button needs it to be a JournalHistoryClickListener.
 */
package de.landetro.dashboard.ui.journal.list

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import de.landetro.common.extensions.convertToDate
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.drawable
import de.landetro.common.extensions.formattedDate
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.resourceDrawable
import de.landetro.common.extensions.timeFormat
import de.landetro.common.view.CombineSpaceItemDecoration
import de.landetro.common.view.VerticalLineItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemJournalEntryBinding
import de.landetro.dashboard.extensions.toLandetroDayItem
import de.landetro.dashboard.ui.journal.listener.JournalHistoryClickListener
import de.landetro.gallalix.data.LandetroDayQuestion

class JournalEntryViewHolder(
    val binding: ItemJournalEntryBinding
) : BaseViewHolder<JournalEntryItem>(binding.root) {

    /**
     * Resolved once per holder and used as the line between question rows; the !! makes
     * construction throw if the drawable cannot be resolved.
     */
    private val divider: Drawable =
        binding.root.drawable(R.drawable.inset_group_nested_divider)!!

    /**
     * Decorations are added here rather than in bind, because each addItemDecoration call stacks
     * another decoration on the reused view.
     */
    init {
        val space = binding.root.dimen(R.dimen.calendar_horizontal_header_space)
        binding.tags.addItemDecoration(CombineSpaceItemDecoration(space, false, true, true))
        binding.questions.addItemDecoration(
            VerticalLineItemDecoration(binding.questions.context, drawable = divider)
        )
    }

    override fun bind(
        model: JournalEntryItem,
        clickListener: ItemClickListener
    ) {
        binding.note.text = model.entry.note
        binding.note.handleVisibility(!model.entry.note.isNullOrEmpty())
        binding.entryTime.formattedDate(model.entry.measuredAt.convertToDate(), binding.root.context.timeFormat())
        val mood = model.entry.mood
        binding.moodFace.resourceDrawable(mood.borderlessFace())
        binding.moodName.setText(mood.text())

        binding.tags.setTags(clickListener, model.entry.tags)
        // Tags and questions are hidden when empty. In that case setRecyclerviewAdapter returns
        // early, so any adapter left from an earlier bind stays attached but out of sight.
        binding.tags.handleVisibility(model.entry.tags.isNotEmpty())
        binding.questions.setQuestions(clickListener, model.entry.answers)
        binding.questions.handleVisibility(model.entry.answers.isNotEmpty())

        // The cast happens at tap time, so a listener of another type fails only when edit is
        // pressed; toLandetroDayItem converts this item for the edit flow.
        binding.edit.setOnClickListener {
            (clickListener as JournalHistoryClickListener).onEditEntry(model.toLandetroDayItem())
        }
    }

    /**
     * A new adapter is created on each call, so the inner list shows only this entry's data; the
     * same factory serves both tag and answer view types.
     */
    private fun RecyclerView.setRecyclerviewAdapter(clickListener: ItemClickListener, dataSet: List<Any>) {
        if (dataSet.isEmpty()) return

        val adapter = BaseListAdapter(JournalTypeFactory(), clickListener)
        adapter.submitList(bindTagsAndAnswers(dataSet))
        this.adapter = adapter
    }

    /**
     * Tags are laid out left to right with FlexboxLayoutManager. Nested scrolling is turned off so
     * the inner list does not scroll separately from the outer one.
     */
    private fun RecyclerView.setTags(clickListener: ItemClickListener, dataSet: List<Any>) {
        isNestedScrollingEnabled = false

        val layoutManager = FlexboxLayoutManager(this.context)
        layoutManager.flexDirection = FlexDirection.ROW
        this.layoutManager = layoutManager

        setRecyclerviewAdapter(clickListener, dataSet)
    }

    /**
     * Unlike setTags, this keeps whatever layout manager the questions RecyclerView already has.
     */
    private fun RecyclerView.setQuestions(clickListener: ItemClickListener, dataSet: List<Any>) {
        isNestedScrollingEnabled = false

        setRecyclerviewAdapter(clickListener, dataSet)
    }

    /**
     * Input order is kept: a list of "calm" followed by question q gives [TagItem("calm"),
     * AnswerItem(q)].
     */
    private fun bindTagsAndAnswers(dataList: List<Any>): ArrayList<ListItemType> {
        val data = arrayListOf<ListItemType>()

        // Only String (tag) and LandetroDayQuestion (answer) are mapped; any other element type is
        // silently dropped.
        dataList.forEach {
            when (it) {
                is String -> {
                    data.add(TagItem(it))
                }
                is LandetroDayQuestion -> {
                    data.add(AnswerItem(it))
                }
            }
        }
        return data
    }
}
