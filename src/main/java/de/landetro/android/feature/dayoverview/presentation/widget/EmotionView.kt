/*
 * Text view that shows one emotion as a styled label. The selected state comes from XML, and the
 * typeface, 16sp size and horizontal padding are set once. setEmotion then copies the text,
 * background and text colour resources from an Emotion.
 */
package de.landetro.android.feature.dayoverview.presentation.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.util.TypedValue
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.common.extensions.dimenPixels
import de.landetro.android.feature.common.extensions.setBackgroundRes
import de.landetro.android.feature.common.extensions.setTextColorRes
import de.landetro.android.feature.gallalix.data.Emotion
import de.landetro.core.style.LandetroTypeface

class EmotionView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    init {
        // Only views inflated from XML have attributes. Views built in code stay unselected.
        attributeSet?.let {
            // Reads index 0 of the DayOverviewHeaderViews styleable as a boolean, false when
            // absent, and recycles the array at once.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.DayOverviewHeaderViews, 0, 0)
            isSelected = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }

        applyTypeface(LandetroTypeface.TITLE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val padding = dimenPixels(R.dimen.gallalix_emotions_padding)
        // Padding on the left and right only; top and bottom stay at zero.
        setPadding(padding, 0, padding, 0)
    }

    fun setEmotion(emotion: Emotion) {
        // All three visual properties come from the emotion, so each call fully replaces the
        // previous look.
        setText(emotion.d())
        setBackgroundRes(emotion.b())
        setTextColorRes(emotion.c())
    }

}
