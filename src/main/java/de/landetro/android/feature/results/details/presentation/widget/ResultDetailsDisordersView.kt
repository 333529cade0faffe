/*
 * Shows a titled list of disorders that first holds at most four rows, plus a button that expands
 * it to the full list. setContent cuts the input to four rows and saves the whole list in
 * overflowDisorders only when there are more than four. The button's click handler, set in init,
 * later gives that saved list to the adapter. init also sets up the RecyclerView once, using the
 * lazily loaded margin and divider for its divider decoration.
 */
package de.landetro.android.feature.results.details.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import databinding.ResultDetailsDisordersBinding
import decoration.ListDividerDecoration
import extensions.hide
import extensions.setOptionalText
import extensions.show
import itemadapter.ListItemAdapter
import itemdiff.AnswerListUpdater
import resultsitems.DisorderItem

class ResultDetailsDisordersView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: ResultDetailsDisordersBinding = ResultDetailsDisordersBinding.inflate(LayoutInflater.from(context), this)
    private val marginLazy = lazy { context.disordersMargin }
    private val margin: Int by marginLazy
    private val dividerLazy = lazy { context.disordersDivider }
    private val divider: Drawable by dividerLazy
    private val adapter = ListItemAdapter<DisorderItem>()
    /**
     * Non-null only while a longer list is cut short; setContent sets it back to null when four or
     * fewer disorders arrive.
     */
    private var overflowDisorders: List<DisorderItem>? = null

    private fun setupList() {

        binding.recyclerView.run {

            isFocusable = false
            isNestedScrollingEnabled = false
            itemAnimator = DefaultItemAnimator()
            adapter = this@ResultDetailsDisordersView.adapter

            addItemDecoration(ListDividerDecoration(context, false, divider, margin))
        }
    }

    private fun showOverflowDisorders() {

        // Null means nothing was cut off, so the tap changes nothing.
        overflowDisorders?.let {

            binding.button.hide()
            adapter.setItems(it)
        }
    }

    fun setContent(disorders: List<DisorderItem>, title: String?, text: String?) {

        binding.title.setOptionalText(title)
        binding.text.setOptionalText(text)

        // For example, six disorders show the first four now and keep all six for the button.
        val list = if (disorders.size > 4) {

            binding.button.show()

            overflowDisorders = disorders
            disorders.take(4)
        }
        else {
            binding.button.hide()
            overflowDisorders = null
            disorders
        }

        AnswerListUpdater.updateItems(adapter.itemsList, list)
        show()
    }

    /**
     * The init block comes after every property declaration, so binding, the lazies and adapter
     * already exist when setupList reads them. Moving it above them would let setupList see unset
     * fields.
     */
    init {

        orientation = VERTICAL

        with(binding) {

            button.setOnClickListener { showOverflowDisorders() }
        }

        setupList()
    }
}
