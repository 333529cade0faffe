/*
 * Shows five mood faces on a circle around the container, gives each a mood in random order and
 * reports taps to a registered listener. The init block lays out the circle first, then fills the
 * moods list and only then attaches click listeners, because setupClickListeners walks that list
 * and would find it empty if run earlier. When a listener is set, it is stored for later taps and
 * is also told the order of moods on screen, as a comma-joined string of mood keys.
 */
package de.landetro.android.feature.gallalix.alsavia.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import databinding.ViewMoodSelectorBinding
import de.landetro.android.R
import model.DayMood
import selection.MoodSelectionListener

class AlsaViaView(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {
    private var moodListener: MoodSelectionListener? = null

    private val binding = ViewMoodSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    private val moods = ArrayList<MoodView>()

    /**
     * Read on first use during layoutMoods; toInt drops any fraction of the pixel size.
     */
    private val radius: Int by lazy {
        context.resources.getDimension(R.dimen.extra_extra_extra_large).toInt()
    }

    init {
        layoutMoods()
        assignMoods()
        setupClickListeners()
    }

    private fun layoutMoods() {
        val cs = ConstraintSet()
        cs.clone(binding.container)
        // Angles step by 72 degrees (360 / 5). 396 and 468 point the same way as 36 and 108, so
        // the five views spread evenly around the circle.
        cs.constrainCircle(R.id.two, R.id.container, radius, 180F)
        cs.constrainCircle(R.id.three, R.id.container, radius, 252F)
        cs.constrainCircle(R.id.four, R.id.container, radius, 324F)
        cs.constrainCircle(R.id.zero, R.id.container, radius, 396F)
        cs.constrainCircle(R.id.one, R.id.container, radius, 468F)
        cs.applyTo(binding.container)
    }

    private fun setupClickListeners() {
        val listener = View.OnClickListener { onMoodClicked(it) }
        moods.forEach { it.setOnClickListener(listener) }
    }

    private fun onMoodClicked(view: View) {
        // The cast holds because this listener is only attached to entries of moods. position
        // comes from the view's XML attribute, or -1 if that attribute is unset.
        moodListener?.onMoodSelected((view as MoodView).mood, view.position)
    }

    private fun assignMoods() {
        moods.apply {
            add(binding.one)
            add(binding.two)
            add(binding.three)
            add(binding.four)
            add(binding.zero)
        }

        // Each view gets a mood in random order
        val moodList = arrayListOf(DayMood.VERY_GOOD, DayMood.GOOD, DayMood.NEUTRAL, DayMood.BAD, DayMood.VERY_BAD)
        // moods is ordered one, two, three, four, zero, and index i of the shuffled list goes to
        // moods[i]. For example, if VERY_BAD lands first, binding.one shows VERY_BAD.
        moodList.shuffle()

        moods.forEachIndexed { index, moodView ->
            moodView.bindMood(moodList[index])
        }
    }

    /**
     * moodListener stays null until this is called, so taps made before then are dropped.
     */
    fun setMoodSelectedListener(listener: MoodSelectionListener) {
        this.moodListener = listener
        // Pass the mood order shown on screen to the listener
        listener.onMoodsSelected(moods.joinToString(",") { it.mood.key() })
    }
}
