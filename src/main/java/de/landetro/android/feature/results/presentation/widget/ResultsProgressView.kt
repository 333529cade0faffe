/*
 * Shows a circular progress ring with a days-left label, both filled from a ProgressStatus.
 * Construction reads the textSize and thickness XML attributes into the label size and the ring
 * stroke width. The label uses the status colour only while the view is selected and the grey
 * default otherwise. bindProgressStatus stores the colour and setSelected reapplies it, so either
 * may be called first.
 */
package de.landetro.android.feature.results.presentation.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import cd.ResultsProgressBinding
import hd.parseColor
import hd.setTextColor
import ji.ProgressStatus

class ResultsProgressView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = ResultsProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept from the last bind, so setSelected can recolour the label without a new status.
     */
    private var statusColor: String = DEFAULT_STATUS_COLOR

    /**
     * Maps each supported framework attribute to the setter that applies it. It must stay above
     * init, which uses it, because Kotlin runs initializers in declaration order.
     */
    private val attributeMap = mapOf<Int, (TypedArray, Int) -> Unit>(
            android.R.attr.textSize to { typedArray: TypedArray, index: Int ->
                setDaysLeftTextSize(typedArray.getDimension(index, 0f))
            },
            android.R.attr.thickness to { typedArray: TypedArray, index: Int ->
                setProgressStrokeWidth(typedArray.getDimension(index, 0f))
            }
    )

    private fun applyStyledAttributes(attrs: AttributeSet) {
        val attributes = attributeMap.toSortedMap()
        // obtainStyledAttributes expects the requested attribute ids in ascending order, so the
        // array is sorted.
        val attributeArray = attributes.keys.toIntArray().apply { sort() }

        val typedArray = context.obtainStyledAttributes(attrs, attributeArray)

        // Only attributes actually set in XML are visited; indexCount is zero when none are.
        for (i in 0 until typedArray.indexCount) {
            val attribute = typedArray.getIndex(i)
            // getIndex returns a position in attributeArray, which maps back to the id; for
            // example, index 0 is the smaller of the two ids.
            val attributeId = attributeArray[attribute]
            val handler = attributes[attributeId] ?: continue

            handler.invoke(typedArray, attribute)
        }

        // Recycled once all handlers have run, as TypedArray requires.
        typedArray.recycle()
    }

    /**
     * When selected, this is the stored status colour; when unselected, always
     * DEFAULT_STATUS_COLOR.
     */
    private fun getStatusColor() = if (isSelected) statusColor else DEFAULT_STATUS_COLOR

    init {
        applyStyledAttributes(attrs)
    }

    fun bindProgressStatus(progressStatus: ProgressStatus) {
        // A null status colour falls back to the default, so the stored value is never null.
        statusColor = progressStatus.statusColor ?: DEFAULT_STATUS_COLOR

        binding.daysLeft.setTextColor(getStatusColor())
        binding.daysLeft.text = progressStatus.daysLeft

        // Only a non-null colour recolours the ring; a null one keeps whatever colour the ring
        // already had.
        progressStatus.statusColor?.let { binding.progress.setColor(parseColor(it)) }
        binding.progress.setProgress(progressStatus.progress)
    }

    fun setProgressStrokeWidth(width: Float) {
        binding.progress.setStrokeWidth(width)
    }

    fun setDaysLeftTextSize(size: Float) {
        // Pixel units, because the size comes from getDimension, which already returns pixels.
        binding.daysLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        binding.daysLeft.setTextColor(getStatusColor())
    }

    companion object {
        private const val DEFAULT_STATUS_COLOR = "#A4AAB3"
    }
}
