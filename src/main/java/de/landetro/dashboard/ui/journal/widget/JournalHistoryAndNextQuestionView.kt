package de.landetro.dashboard.ui.journal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import colors.ColorLoader
import com.bumptech.glide.c_2
import dates.DateUtils
import de.landetro.dashboard.R
import app.dashboard.DayPeriod
import app.dashboard.NextBlock
import app.dashboard.SectionType
import app.view.binding.ScreenBinding
import tint.ImageViewTint

/**
 * A view that presents various information about the history of a user's journal entries
 * and when the next entry can be made.
 * @param context The context the view runs in.
 * @param attrs An attribute set that defines this view's behaviour and appearance.
 */
class JournalHistoryAndNextQuestionView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: ScreenBinding = ScreenBinding.inflate(LayoutInflater.from(context), this)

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
            c_2.m(seeAnswers, colorRes)
            c_2.m(body, colorRes)
            ImageViewTint.setTintList(buttonView, ColorLoader.loadStateList(context, colorRes))
            buttonView.invalidate()
        }
    }

    /**
     * Updates the view for the next journal entry or, without one, for a dashboard section.
     * @param nextBlock Information about the next journal entry date.
     * @param sectionType The type of the associated dashboard section.
     */
    fun updateContent(nextBlock: NextBlock?, sectionType: SectionType?) {
        with (binding) {
            if (nextBlock != null) {
                // A next block without a period leaves texts, colours and icons as they were. Only
                // the visibility flags at the end change.
                nextBlock.period?.let { dayPeriod ->
                    val subTitleColor = when (dayPeriod) {
                        // Tomorrow uses the accent colour and every other period uses purple. The
                        // title follows the same rule below.
                        DayPeriod.TOMORROW -> R.color.colorAccent
                        else -> R.color.colorDashboardPurple
                    }

                    setSubTitleTextColor(subTitleColor)

                    title.text = context.getString(R.string.journals_question)

                    val titleTextColor = when (dayPeriod) {
                        DayPeriod.TOMORROW -> R.color.colorAccent
                        else -> R.color.colorDashboardPurple
                    }

                    c_2.m(title, titleTextColor)

                    // This when has no else branch, so a new DayPeriod value will not compile
                    // until it gets an icon here.
                    val footerDrawable = when (dayPeriod) {
                        DayPeriod.TOMORROW -> R.drawable.ic_dashboard_late
                        DayPeriod.TODAY -> R.drawable.ic_dashboard_present
                        DayPeriod.AFTER_TOMORROW -> R.drawable.ic_dashboard_future
                    }

                    footerView.setImageResource(footerDrawable)

                    // A missing availableAt sets the body to null. Otherwise the time fills the
                    // placeholder in journals_next.
                    body.text = nextBlock.availableAt?.let { availableAt ->
                        context.getString(R.string.journals_next).format(
                            DateUtils.format(DateUtils.parseDateTime(availableAt), DateUtils.timeFormat(context))
                        )
                    }
                }
            } else {
                // This runs even when sectionType is null. Only the help texts and the
                // illustration depend on it.
                setSubTitleTextColor(R.color.colorEmpty)

                sectionType?.let { type ->
                    val contentHelpTextRes = when (type) {
                        SectionType.STRANDED -> R.string.dashboard_lapse_help
                        SectionType.TODO -> R.string.journals_help
                        else -> R.string.dashboard_discovery_help
                    }

                    title.setText(contentHelpTextRes)

                    val buttonTitleRes = when (type) {
                        SectionType.STRANDED -> R.string.action_view_journal
                        else -> R.string.action_write
                    }

                    seeAnswers.setText(buttonTitleRes)

                    val contentImageRes = when (type) {
                        SectionType.STRANDED -> R.drawable.img_empty_journal
                        SectionType.TODO -> R.drawable.img_my_diary_illu
                        else -> R.drawable.empty_writing
                    }

                    illustration.setImageResource(contentImageRes)
                }

                // The title colour is reset whether or not a section type was given.
                c_2.m(title, R.color.colorTextPrimary)

                footerView.setImageResource(R.drawable.ic_dashboard_up)
            }

            // Body and illustration get opposite flags: the body goes with a next block, the
            // illustration without one.
            c_2.K(body, nextBlock != null)
            c_2.K(illustration, nextBlock == null)
        }
    }
}
