/*
 * A horizontal row that shows a daytime's title and icon, taken from XML attributes, beside a mood
 * face. bindMood switches between that face and a no-data indicator.
 */
package de.landetro.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.show
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.model.Mood
import de.landetro.statistics.R
import de.landetro.statistics.databinding.StatisticsDaytimeViewBinding

class StatisticsDaytimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    val binding: StatisticsDaytimeViewBinding = run {
        val result = StatisticsDaytimeViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Reads the title and icon from the layout attributes. A missing attribute yields null,
        // which leaves the title or icon empty. The typed array is recycled once both values are
        // read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.StatisticsDaytimeView, 0, 0)
        result.title.text = a.getString(R.styleable.StatisticsDaytimeView_daytimeTitle)
        result.icon.setImageDrawable(a.getDrawable(R.styleable.StatisticsDaytimeView_daytimeIcon))
        a.recycle()
        result
    }

    /**
     * A null mood hides the face and shows the no-data indicator.
     */
    fun bindMood(mood: Mood?) {
        with(binding) {
            // Both branches update face and noData, so each call fully replaces the state left by
            // an earlier one.
            if (mood != null) {
                face.setImageResource(mood.borderlessFace())
                noData.hide()
                face.show()
            } else {
                face.hide()
                noData.show()
            }
        }
    }
}
