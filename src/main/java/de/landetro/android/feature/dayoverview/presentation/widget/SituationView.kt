/*
 * Compound view that shows one situation: an icon and a label inside a container whose background
 * and colours come from a Situation. The selected state is read from XML onto the container, not
 * onto this frame. setSituation replaces the background, icon, label text and label colour
 * together.
 */
package de.landetro.android.feature.dayoverview.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.common.extensions.setBackgroundRes
import de.landetro.android.feature.common.extensions.setImageRes
import de.landetro.android.feature.common.extensions.setTextColorRes
import de.landetro.android.feature.gallalix.data.Situation
import de.landetro.core.style.LandetroTypeface
import kotlinx.android.synthetic.main.view_situation.view.*

class SituationView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.view_situation, this, true)

        // Uses the same styleable and index 0 as EmotionView; without XML attributes the container
        // stays unselected.
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.DayOverviewHeaderViews, 0, 0)
            container.isSelected = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }

        label.applyTypeface(LandetroTypeface.TITLE)
    }

    fun setSituation(situation: Situation) {
        // Background goes on the inner container, matching where the selected state was set.
        container.setBackgroundRes(situation.b())
        icon.setImageRes(situation.e())
        label.setText(situation.d())
        label.setTextColorRes(situation.c())
    }

}
