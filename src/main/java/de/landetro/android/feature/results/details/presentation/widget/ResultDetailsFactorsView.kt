/*
 * Shows an optional title and text above a non-scrolling list of factor items split by a divider
 * decoration. init sets vertical orientation and sets up the RecyclerView once. setContent then
 * passes each new factor list, with the adapter's current items, to AnswerListUpdater and calls
 * show().
 */
package de.landetro.android.feature.results.details.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.ResultDetailsFactorsBinding
import decoration.ListDividerDecoration
import extensions.setOptionalText
import extensions.show
import itemadapter.ListItemAdapter
import itemdiff.AnswerListUpdater
import resultsitems.FactorItem

class ResultDetailsFactorsView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: ResultDetailsFactorsBinding = ResultDetailsFactorsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * margin and divider are read from the context only on first access, which happens in
     * setupList during init.
     */
    private val marginLazy = lazy { context.factorsMargin }
    private val margin: Int by marginLazy
    private val dividerLazy = lazy { context.factorsDivider }
    private val divider: Drawable by dividerLazy
    private val adapter = ListItemAdapter<FactorItem>()

    private fun setupList() {

        binding.recyclerView.run {

            isFocusable = false
            isNestedScrollingEnabled = false
            // With no item animator, list changes show without RecyclerView's change animations.
            itemAnimator = null
            adapter = this@ResultDetailsFactorsView.adapter

            addItemDecoration(ListDividerDecoration(context, false, divider, margin))
        }
    }

    fun setContent(factors: List<FactorItem>, title: String?, text: String?) {

        binding.title.setOptionalText(title)
        binding.text.setOptionalText(text)

        AnswerListUpdater.updateItems(adapter.itemsList, factors)
        show()
    }

    init {

        orientation = LinearLayout.VERTICAL

        setupList()
    }
}
