/*
 * Compound view with three tinted images, one for each answer of a day. setAnswers picks a colour
 * for each image by comparing two values of its answer.
 */
package de.landetro.android.feature.dayoverview.presentation.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.setTintRes
import de.landetro.android.feature.dayoverview.model.Answer
import kotlinx.android.synthetic.main.view_dayoverview_answers.view.*

class DayOverviewAnswersView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(
            context: Context,
            attributeSet: AttributeSet,
            defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)

    // Inflated into this frame, so the first, second and third synthetic views resolve.
    init {
        LayoutInflater.from(context)
                .inflate(R.layout.view_dayoverview_answers, this, true)
    }

    private fun setAnswerColor(imageView: AppCompatImageView, answer: Answer) {
        // Pink when b() equals c() on the answer, otherwise Tiffany blue.
        imageView.setTintRes(when {
            answer.b() == answer.c() -> R.color.landetro_palette_bright_pink
            else -> R.color.landetro_palette_tiffany_blue
        })
    }

    fun setAnswers(answers: List<Answer>) {
        // Needs exactly three answers. With two or four, it returns and the images keep their
        // previous tints.
        if (answers.size != 3) return

        setAnswerColor(first, answers[0])
        setAnswerColor(second, answers[1])
        setAnswerColor(third, answers[2])
    }

}
