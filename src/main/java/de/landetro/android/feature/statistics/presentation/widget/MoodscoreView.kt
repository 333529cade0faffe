/*
 * A FrameLayout that inflates view_moodscore into itself and shows a mood's score text in that
 * mood's palette color. All three constructors run the same steps: inflate the layout, then set
 * typefaces on the title, score and description. In the layout editor they stop right after
 * inflating, so no typeface is set there. setMood copies the text and the resolved color from the
 * given Mood and then hides the loading view.
 */
package de.landetro.android.feature.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.hide
import de.landetro.android.feature.common.extensions.resolveColor
import de.landetro.android.feature.common.extensions.setTypeface
import de.landetro.android.feature.landetro.data.Mood
import de.landetro.core.style.LandetroTypeface
import kotlinx.android.synthetic.main.view_moodscore.view.*

/**
 * Views a [Mood] score ([Mood.scoreTextRes] & [Mood.paletteColorRes]).
 */
class MoodscoreView : FrameLayout {

    /**
     * See [FrameLayout] for description.
     */
    constructor(context: Context) : super(context) {
        // Passing this as the root with attachToRoot true adds the layout's children directly to
        // this view. The synthetic lookups for title, moodscore and description depend on that.
        LayoutInflater.from(context).inflate(R.layout.view_moodscore, this, true)

        // isInEditMode is true in the layout preview, where the typeface calls below are skipped.
        if (isInEditMode) return

        title.setTypeface(LandetroTypeface.BOLD_TEXT)
        moodscore.setTypeface(LandetroTypeface.DEMI_BOLD)
        description.setTypeface(LandetroTypeface.BODY)
    }

    /**
     * See [FrameLayout] for description.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_moodscore, this, true)

        if (isInEditMode) return

        title.setTypeface(LandetroTypeface.BOLD_TEXT)
        moodscore.setTypeface(LandetroTypeface.DEMI_BOLD)
        description.setTypeface(LandetroTypeface.BODY)
    }

    /**
     * See [FrameLayout] for description.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_moodscore, this, true)

        if (isInEditMode) return

        title.setTypeface(LandetroTypeface.BOLD_TEXT)
        moodscore.setTypeface(LandetroTypeface.DEMI_BOLD)
        description.setTypeface(LandetroTypeface.BODY)
    }

    /**
     * Sets the [mood] to be presented.
     */
    fun setMood(mood: Mood) {
        // paletteColorRes is a color resource id, so it is turned into an actual color value
        // before setColor receives it.
        moodscore.setColor(context.resolveColor(mood.paletteColorRes))
        moodscore.setText(mood.scoreTextRes)
        // This is the only place the loading view is hidden, so it stays in whatever state the
        // layout gives it until a mood is set.
        loading.hide()
    }
}
