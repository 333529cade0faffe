package de.landetro.dashboard.ui.journal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import de.landetro.common.extensions.color
import de.landetro.common.extensions.convertToDate
import de.landetro.common.extensions.format
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.timeFormat
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.JournalNextQuestionViewBinding
import de.landetro.dashboard.model.NextBlock
import de.landetro.dashboard.model.WidgetType

/**
 * A view that presents various information about the history of a user's journal entries
 * and when the next entry can be made.
 * @param context The context the view runs in.
 * @param attrs An attribute set that defines this view's behaviour and appearance.
 */
class JournalHistoryAndNextQuestionView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: JournalNextQuestionViewBinding = JournalNextQuestionViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * The see-answers text, the body and the button icon always share one colour. The redraw makes
     * the button show its new tint.
     */
    private fun setSubTitleTextColor(@ColorRes colorRes: Int) {
        with (binding) {
            seeAnswers.color(colorRes)
            body.color(colorRes)
            ImageViewCompat.setImageTintList(chevron, ContextCompat.getColorStateList(context, colorRes))
            chevron.invalidate()
        }
    }

    /**
     * Updates the view for the next journal entry or, without one, for a dashboard section.
     * @param nextBlock Information about the next journal entry date.
     * @param widgetType The type of the associated dashboard widget.
     */
    fun configure(nextBlock: NextBlock? = null, widgetType: WidgetType) {
        with (binding) {
            seeAnswers.setText(widgetType.seeAllText())
            if (nextBlock != null) {
                // A next block without a period leaves the other texts, colours and icons as they
                // were. Only the visibility flags at the end change.
                nextBlock.period?.let { dayPeriod ->
                    val subTitleColor = dayPeriod.textColor()

                    setSubTitleTextColor(subTitleColor)

                    title.text = context.getString(R.string.journals_question)

                    val titleTextColor = dayPeriod.textColor()

                    title.color(titleTextColor)

                    val footerDrawable = dayPeriod.background()

                    image.setImageResource(footerDrawable)

                    // A missing availableAt sets the body to null. Otherwise the time fills the
                    // placeholder in journals_next.
                    body.text = nextBlock.availableAt?.let { availableAt ->
                        context.getString(R.string.journals_next).format(
                            availableAt.convertToDate().format(context.timeFormat())
                        )
                    }
                }
            } else {
                // This runs even when sectionType is null. Only the help texts and the
                // illustration depend on it.
                setSubTitleTextColor(R.color.colorEmpty)

                title.setText(widgetType.title())
                illustration.setImageResource(widgetType.illustration())

                // The title colour is reset whether or not a section type was given.
                title.color(R.color.colorTextPrimary)

                image.setImageResource(R.drawable.ic_dashboard_up)
            }

            // Body and illustration get opposite flags: the body goes with a next block, the
            // illustration without one.
            body.handleVisibility(nextBlock != null)
            illustration.handleVisibility(nextBlock == null)
        }
    }

    fun seeAllAnswers(listener: () -> Unit) {
        binding.card.setOnClickListener { listener() }
    }
}
