/*
 * Binds a TypeItem holding a journal entry into an insight card: note text, time, mood emoji and
 * label, a flexbox row of tags, a divided list of answers and a button. populateAdapter gives the
 * tags and the answers each a new CategoryListAdapter, turning Strings into TagItems and
 * GallalixQuestion objects into AnswerItems. Because bind runs again each time the holder is
 * reused, decorations are added either once in init or behind a count check, while the layout
 * manager, adapters and listener are set anew on each bind.
 */
package app.dashboard.adapter

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.calendar2.SpacingItemDecoration
import app.discover.list.BindableViewHolder
import app.discover.list.CategoryListAdapter
import app.discover.list.ClickListener
import app.discover.list.ListItem
import app.journal.DividerItemDecoration
import app.list2.ItemAdapter
import app.gallalix.GallalixQuestion
import app.registry.ResourceUtils
import app.view.binding.InsightDetailsBinding
import app.viewholder2.ViewHolderFactory
import com.bumptech.glide.c_2
import com.google.android.flexbox.FlexboxLayoutManager
import dates.timeFormat
import dates.toDateTime
import de.landetro.common.view.customfont.FontTextView
import exercise.ui.DispatchingClickListener

/**
 * View holder for [TypeItem].
 */
class JournalEntryViewHolder(
    val binding: InsightDetailsBinding
) : BindableViewHolder((binding.root as LinearLayout)) {

    /**
     * Loaded once per holder and reused for the answers divider; the !! throws
     * NullPointerException if the lookup yields null.
     */
    val divider: Drawable = ResourceUtils.getDrawable(2131231181, binding.root)!!

    /**
     * Added here rather than in bind, because bind runs on every reuse and each addItemDecoration
     * call stacks one more decoration.
     */
    init {
        //Spacing decorator.
        val spacing = ResourceUtils.getDimensionPixelSize(binding.root, 2131165274)

        val spacingDecorator = SpacingItemDecoration(spacing, 1)
        (binding.suggestionsView as RecyclerView).addItemDecoration(spacingDecorator)
    }

    override fun bind(item: ListItem, clickListener: ClickListener) {
        item as TypeItem
        //Update entry text if set.
        binding.feedbackView as FontTextView
        binding.feedbackView.text = item.type.note
        // The flag passed is false for both a null and an empty note, e.g. a note of "" gives
        // false.
        c_2.K(binding.feedbackView, !item.type.note.isNullOrEmpty())
        //Mood tracking.
        val entry = item.type

        //Update date.
        val date = entry.measuredAt.toDateTime()
        val context = binding.root.context
        c_2.B(binding.titleView, date, context.timeFormat())


        //Add emoji.
        val moodLevel = entry.mood
        val emoji = binding.avatarView
        c_2.d0(emoji, moodLevel.iconResId)

        //Update mood text.
        binding.subtitleView.setText(moodLevel.labelResId)

        //Add tags to recycler-view.
        binding.suggestionsView as RecyclerView

        val tags = entry.tags
        with(binding.suggestionsView) {
            isNestedScrollingEnabled = false
            //Layout manager.
            val flexbox = FlexboxLayoutManager(this.context)
            flexbox.b1(0)
            layoutManager = flexbox
        }
        // With no tags this returns before touching the adapter, so whatever adapter an earlier
        // bind attached stays set.
        populateAdapter(
            binding.suggestionsView,
            clickListener,
            tags
        )

        c_2.K(binding.suggestionsView, entry.tags.isNotEmpty())

        //Add answers to recycler-view.
        binding.recyclerView as RecyclerView
        val answers = entry.answers
        with(binding.recyclerView) {
            isNestedScrollingEnabled = false
            val rContext = binding.recyclerView.context
            // The count check keeps the divider to a single decoration across rebinds, since this
            // block runs on every bind.
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(rContext, 10, divider))
        }
        populateAdapter(
            binding.recyclerView,
            clickListener,
            answers
        )

        c_2.K(binding.recyclerView, entry.answers.isNotEmpty())



        //Add click-listener.
        with(binding.buttonView) {
            // Built from the outer click listener, code 18 and the whole TypeItem.
            val listener = DispatchingClickListener(
                clickListener,
                18,
                item
            )
            setOnClickListener(listener)
        }
    }

    /**
     * Set new list of [resources].
     */
    private fun populateAdapter(
        recyclerView: RecyclerView,
        clickListener: ClickListener,
        resources: List<Any>
    ) {
        if (resources.isEmpty()) {
            return
        }

        //Create list adapter.
        val adapter: ItemAdapter = CategoryListAdapter(
            ViewHolderFactory(29),
            clickListener,
            null
        )

        //Feed with content.
        val items = mutableListOf<ListItem>()
        // Strings become tags and GallalixQuestion objects become answers. Input order is
        // kept, and other types are dropped without error.
        for (resource in resources) {
            if (resource is String) {
                val i = TagItem(resource)
                items.add(i)
            } else if (resource is GallalixQuestion) {
                items.add(AnswerItem(resource))
            }
        }

        // A new adapter is created and attached on each call, rather than reusing the one from a
        // previous bind.
        adapter.submitList(items)

        recyclerView.adapter = adapter
    }
}
