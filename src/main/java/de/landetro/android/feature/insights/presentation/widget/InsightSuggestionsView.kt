/*
 * Renders an InsightSuggestion as a title plus one RecyclerView whose layout, decoration and
 * adapter depend on which of the suggestion's lists are filled. bind checks courses, singles and
 * items in turn. Each non-empty list reconfigures the same recycler through setupRecycler, so when
 * several lists are filled, the last one applied wins. Nested scrolling and the item animator are
 * set once, at construction.
 */
package de.landetro.android.feature.insights.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import databinding.InsightSuggestionsBinding

import de.landetro.android.R

import decoration.DividerItemDecoration
import decoration.SpacingItemDecoration

import extensions.bindText
import extensions.dimensionPixels
import extensions.pixelSize

import model.InsightCourse
import model.InsightSuggestion

import adapter.BaseSuggestionAdapter
import adapter.SuggestionAdapter
import adapter.SuggestionListAdapter
import adapter.SuggestionSinglesAdapter

class InsightSuggestionsView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    private val binding =
        InsightSuggestionsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        configureRecycler()
    }

    /**
     * Used for the items list, with a vertical layout, no decoration and a
     * SuggestionSinglesAdapter.
     */
    private fun setupCoursesList(items: List<InsightCourse>, listener: (suggestion: InsightCourse) -> Unit) {
        setupRecycler(
            LinearLayoutManager(context),
            null,
            SuggestionSinglesAdapter(items, listener)
        )
    }

    /**
     * Used for the courses list, with horizontal scrolling and spacing between items.
     */
    private fun setupSinglesList(items: List<InsightCourse>, listener: (suggestion: InsightCourse) -> Unit) {
        val spacing = context.pixelSize(
            R.dimen.insight_suggestions_courses_item_spacing
        )
        setupRecycler(
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
            SpacingItemDecoration(spacing),
            SuggestionListAdapter(items, listener)
        )
    }

    private fun setupRecycler(
        layoutManager: LinearLayoutManager,
        itemDecoration: RecyclerView.ItemDecoration?,
        adapter: BaseSuggestionAdapter
    ) {
        binding.suggestionsList.run {
            this.adapter = adapter
            this.layoutManager = layoutManager
            // Only the first decoration ever added is kept. Once the recycler has one, later
            // decorations are not added, even a different kind from another list type, and earlier
            // ones are not removed.
            itemDecoration?.takeIf { itemDecorationCount == 0 }?.let { addItemDecoration(it) }
        }
    }


    private fun setupListSuggestions(items: List<InsightCourse>, listener: (suggestion: InsightCourse) -> Unit) {
        val layoutManager = LinearLayoutManager(context)
        val divider = createDivider()

        setupRecycler(
            layoutManager,
            DividerItemDecoration(context, false, divider),
            SuggestionAdapter(items, listener)
        )
    }

    /**
     * Insets only the start of the divider by the configured margin, so the divider begins after
     * that gap and runs to the right edge.
     */
    private fun createDivider(): Drawable {
        val insets = dimensionPixels(R.dimen.insight_suggestions_singles_divider_margin_start)
        val drawable = ContextCompat.getDrawable(context, R.drawable.divider_singles_list)
        return InsetDrawable(drawable, insets, 0, 0, 0)
    }

    private fun configureRecycler() = binding.suggestionsList.run {
        // Turned off so the list does not take part in nested scrolling with a parent.
        isNestedScrollingEnabled = false
        itemAnimator = DefaultItemAnimator()
    }

    fun bind(suggestion: InsightSuggestion, listener: (suggestion: InsightCourse) -> Unit) {
        binding.suggestionsTitle.bindText(suggestion.title)
        // When courses and items are both non-empty, items is applied last, and its vertical
        // adapter replaces the horizontal one.
        suggestion.courses?.takeIf { it.isNotEmpty() }?.let { setupSinglesList(it, listener) }
        suggestion.singles?.takeIf { it.isNotEmpty() }?.let { setupListSuggestions(it, listener) }
        suggestion.items?.takeIf { it.isNotEmpty() }?.let { setupCoursesList(it, listener) }
    }
}
