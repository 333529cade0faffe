/*
 * Hosts a RecyclerView whose adapter, layout manager and decoration are supplied by the caller
 * through bindList.
 */
package de.landetro.insights.ui.insightdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.landetro.insights.databinding.ViewInsightSuggestionsBinding

class InsightSuggestionsView : FrameLayout {

    private val binding = ViewInsightSuggestionsBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        with(binding.suggestionsList) {
            // With nested scrolling off, the list's scrolling is handed to the parent rather than
            // consumed separately.
            isNestedScrollingEnabled = false
            itemAnimator = DefaultItemAnimator()
        }
    }

    fun bindList(manager: LinearLayoutManager, listDecoration: RecyclerView.ItemDecoration?, adapter: RecyclerView.Adapter<*>) {
        binding.suggestionsList.let {
            it.adapter = adapter
            it.layoutManager = manager
            // A decoration is added only when the list has none, so repeated bindList calls never
            // stack them. If one is already present, any new one passed in is ignored.
            if (it.itemDecorationCount == 0 && listDecoration != null) {
                it.addItemDecoration(listDecoration)
            }
        }
    }
}
