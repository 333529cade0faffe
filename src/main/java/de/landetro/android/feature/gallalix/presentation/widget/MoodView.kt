/*
 * A single mood item made of a face image and a label, inflated from a layout. Its position is
 * read from an XML attribute, and setViewMood fills the image, size, text and palette color from a
 * Mood.
 */
package de.landetro.android.feature.gallalix.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.common.extensions.setImageRes
import de.landetro.android.feature.common.extensions.setPaletteColor
import de.landetro.android.feature.landetro.data.Mood
import de.landetro.android.util.CountryCodeHelper
import de.landetro.core.style.LandetroTypeface
import kotlinx.android.synthetic.main.view_mood.view.*

class MoodView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Stays NEUTRAL until setViewMood is called.
    var mood: Mood = Mood.NEUTRAL
    // Remains -1 when the view is created without attributes or the attribute is absent.
    var position: Int = -1

    // Computed once, on the first resizeFace call.
    private val screenWidth by lazy { CountryCodeHelper.getScreenWidth(context) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mood, this, true)

        if (attrs != null) {
            context.obtainStyledAttributes(
                    attrs,
                    R.styleable.MoodView,
                    0,
                    0
            ).run {
                // Reads the first attribute of the MoodView styleable, defaulting to -1.
                position = getInt(0, -1)
                recycle()
            }
        }

        // Skips the custom typeface in the layout editor preview.
        if (!isInEditMode) {
            moodLabel.applyTypeface(
                    LandetroTypeface.BODY
            )
        }
    }

    // The face takes 3/11 of the screen width in both directions.
    private fun resizeFace() {
        // Integer math truncates, so 1080 gives 3240 / 11 = 294 px.
        val wishLength = screenWidth * 3 / 11
        moodFace.layoutParams.height = wishLength
        moodFace.layoutParams.width = wishLength
    }

    fun setViewMood(mood: Mood) {
        this.mood = mood
        moodFace.setImageRes(mood.iconRes)
        resizeFace()
        moodLabel.setText(mood.moodTextRes)
        moodLabel.setPaletteColor(mood.paletteColorRes)
    }
}
