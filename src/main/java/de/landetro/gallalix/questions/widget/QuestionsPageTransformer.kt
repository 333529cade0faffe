/*
 * Hides pages more than one position away, and for nearer pages shrinks and shifts the question
 * image by their offset.
 */
package de.landetro.gallalix.questions.widget

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import de.landetro.common.extensions.scale
import de.landetro.gallalix.R
import kotlin.math.abs

class QuestionsPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val image = view.findViewById<AppCompatImageView>(R.id.questionImage)

        when {
            position < -1 -> view.alpha = 0f
            position <= 1 -> {
                view.alpha = 1f
                // The factor falls from 1 at position 0 to 0.4 at ±1; position 0.5 gives 0.7 and
                // translationX 250 pixels.
                image!!.scale((abs(position) * -0.6f) + 1)
                image.translationX = position * 500
            }
            else -> view.alpha = 0f
        }
    }

}
