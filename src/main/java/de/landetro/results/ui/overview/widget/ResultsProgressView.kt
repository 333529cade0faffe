package de.landetro.results.ui.overview.widget

import android.content.Context
import de.landetro.common.data.ProgressStatus
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.landetro.results.R
import de.landetro.results.databinding.LayoutResultsProgressEntryBinding
import java.util.TreeMap

class ResultsProgressView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = LayoutResultsProgressEntryBinding.inflate(LayoutInflater.from(context), this, true)

    var item: Any? = null

    /**
     * Highlights the value text if the view is selected and dims it if it is not,
     * to place the focus on the selected view.
     *
     * @param selected The selected state to set.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // isSelected already holds the new state once super has run.
        binding.amount.setTextColor(context.getColor(if (isSelected) R.color.selected else R.color.deselected))
    }

    /**
     * Only android:textSize and android:thickness are read; any attribute left out of the layout
     * keeps its default.
     */
    init {
        // Handlers for the supported XML attributes, keyed by attribute id
        val handlers = TreeMap(
            mapOf(
                android.R.attr.textSize to { array: TypedArray, index: Int ->
                    binding.amount.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(index, 0f))
                },
                android.R.attr.thickness to { array: TypedArray, index: Int ->
                    binding.progress.strokeWidth = array.getDimension(index, 0f)
                }
            )
        )
        val attributes = handlers.keys.toIntArray()
        // obtainStyledAttributes expects ids in ascending order, because the index it returns
        // points into this array.
        attributes.sort()
        // getIndex yields positions in attributes, so attributes[index] maps each one back to its
        // handler; only attributes set in XML are visited.
        val array = context.obtainStyledAttributes(attrs, attributes)
        (0 until array.indexCount).map { array.getIndex(it) }.forEach { index ->
            handlers[attributes[index]]?.invoke(array, index)
        }
        // The TypedArray must not be used after this.
        array.recycle()
    }

    /**
     * Shows the progress ring and the days left.
     */
    fun configure(status: ProgressStatus) {
        binding.progress.progress = status.progress
        binding.amount.text = status.daysLeft
    }
}
