/*
 * Shows one time of day as a horizontal row. Its icon and label are read from XML attributes
 * during construction, and each bind call chooses between a mood face image and a no-data view.
 */
package de.landetro.android.feature.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.withStyledAttributes
import cd.StatisticsDaytimeBinding
import cf.MoodInfo
import de.landetro.android.R
import hd.hide
import hd.setImageRes
import hd.show

class StatisticsDaytimeView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding = StatisticsDaytimeBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        applyAttributes(attrs)
    }

    private fun applyAttributes(set: AttributeSet) {
        // Styleable index 0 is read as the icon drawable and index 1 as the label text. The order
        // of attributes in StatisticsDaytimeView decides which value goes where.
        context.withStyledAttributes(set, R.styleable.StatisticsDaytimeView) {
            binding.label.text = getString(1)
            binding.icon.setImageDrawable(getDrawable(0))
        }
    }

    /**
     * A null mood hides the face and shows the no-data view.
     */
    fun bind(mood: MoodInfo?) {
        if (mood != null) {
            binding.face.setImageRes(mood.faceRes)
            binding.noData.hide()
            binding.face.show()
        } else {
            // Hides the face so a face from an earlier bind is not shown next to the no-data view.
            binding.face.hide()
            binding.noData.show()
        }
    }
}
