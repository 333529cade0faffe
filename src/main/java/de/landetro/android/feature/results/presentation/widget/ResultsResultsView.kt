/*
 * Lists result items in a list with no nested scrolling and no change animations, decorated with
 * the results_divider drawable and a 16 dp start margin. The setup runs once at construction, and
 * submitItems supplies the rows.
 */
package de.landetro.android.feature.results.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cd.ResultsResultsBinding
import cj.ResultItem
import de.landetro.android.R
import ed.DividerItemDecoration
import hd.dpToPx

class ResultsResultsView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = ResultsResultsBinding.inflate(LayoutInflater.from(context), this, true)

    private val divider by lazy { ContextCompat.getDrawable(context, R.drawable.results_divider) }

    private val marginStart by lazy { dpToPx(16) }

    /**
     * Set as the list's adapter in setupList; submitItems hands it new items.
     */
    private val itemAdapter = pb.a_2<ResultItem>()

    init {
        setupList()
    }

    private fun setupList() {
        binding.list.apply {
            // Off, so the list does not take part in a scrolling parent's nested scrolling;
            // without an item animator, updates show without animation.
            isNestedScrollingEnabled = false
            itemAnimator = null

            addItemDecoration(
                    DividerItemDecoration(context, false, divider, marginStart)
            )

            adapter = itemAdapter
        }
    }

    fun submitItems(items: List<ResultItem>) {
        rb.c_2.f(itemAdapter.I0(), items)
    }
}
