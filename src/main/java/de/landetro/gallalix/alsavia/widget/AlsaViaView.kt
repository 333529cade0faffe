/*
 * Builds a circular mood picker: five MoodView children are laid out around a center view, given
 * the five moods in random order, and wired to one click listener. On a tap, the listener tells a
 * single SelectMoodListener the current order as comma-separated server names, then which mood and
 * position were tapped. Attaching the listener reports the order at once, so the receiver has it
 * even if nothing is tapped.
 */
package de.landetro.gallalix.alsavia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import de.landetro.gallalix.R
import de.landetro.common.model.Mood
import de.landetro.gallalix.databinding.ViewAlsaViaBinding

class AlsaViaView @JvmOverloads
constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding =
        ViewAlsaViaBinding.inflate(LayoutInflater.from(context), this@AlsaViaView, true)

    private val moodViews = ArrayList<MoodView>()
    // Circle radius of 120 dp converted to pixels; at density 2.0 this is 240 px.
    private val radius by lazy {
        (120 * resources.displayMetrics.density).toInt()
    }

    private var moodSelectedListener: SelectMoodListener? = null

    init {
        // Places the five mood views on a circle around the center view, 72 degrees apart
        ConstraintSet()
            .apply {
                // Cloning copies the layout's existing constraints, so applying the set keeps them
                // and only adds the circle ones. The angles 396 and 468 wrap to 36 and 108
                // degrees.
                clone(binding.container)
                constrainCircle(R.id.zero, R.id.mood_center, radius, 180f)
                constrainCircle(R.id.one, R.id.mood_center, radius, 180f + 72f)
                constrainCircle(R.id.two, R.id.mood_center, radius, 180f + 72f + 72f)
                constrainCircle(R.id.three, R.id.mood_center, radius, 180f + 72f + 72f + 72f)
                constrainCircle(R.id.four, R.id.mood_center, radius, 180f + 72f + 72f + 72f + 72f)
                applyTo(binding.container)
            }

        // List order, not the view ids, decides which view is index 0 (the one with id three) and
        // the order of the names sent to onPositionsSet.
        with(binding) {
            moodViews.add(three)
            moodViews.add(four)
            moodViews.add(zero)
            moodViews.add(one)
            moodViews.add(two)
        }

        val list = arrayListOf(
            Mood.VERY_GOOD,
            Mood.GOOD,
            Mood.NEUTRAL,
            Mood.BAD,
            Mood.VERY_BAD
        )
        list.shuffle()

        // Each view gets the shuffled mood at its list index, so the mood-to-place mapping changes
        // every time this view is built.
        moodViews.forEachIndexed { position, moodView ->
            moodView.setViewMood(list[position])
        }

        val clickListener = View.OnClickListener { view ->
            if (view is MoodView) {
                moodViews[INITIAL_POSITION].requestFocus()
                moodSelectedListener?.onPositionsSet(
                    moodViews.joinToString(separator = ",") { it.mood.serverName() }
                )
                // position comes from the tapped view's mood_position attribute, not from its
                // index in moodViews.
                moodSelectedListener?.onMoodSelected(
                    view.mood,
                    view.position
                )
            }
        }
        moodViews.forEach {
            it.setOnClickListener(clickListener)
        }
    }

    fun setMoodSelectedListener(listener: SelectMoodListener) {
        moodSelectedListener = listener
        listener.onPositionsSet(
            moodViews.joinToString(separator = ",") { it.mood.serverName() }
        )
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
