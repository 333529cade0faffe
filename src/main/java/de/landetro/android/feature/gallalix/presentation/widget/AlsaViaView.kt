/*
 * Shows five mood faces arranged in a circle, gives each a randomly shuffled mood and reports the
 * user's pick. The init block runs the setup steps after inflation, because the positioning and
 * mood steps look up the inflated child views. A tap records the selection in each face's tag and
 * notifies the registered listener with the mood and position. It then dims every unselected face
 * to half opacity. Registering a listener immediately reports the current mood order.
 */
package de.landetro.android.feature.gallalix.presentation.widget

import android.content.Context
import android.support.constraint.ConstraintSet
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.landetro.android.R
import de.landetro.android.feature.landetro.data.Mood
import de.landetro.android.util.CountryCodeHelper
import de.landetro.android.util.QuestionAnimations
import kotlinx.android.synthetic.main.view_mood_selector.view.*

class AlsaViaView : FrameLayout {

    private val moodViews = mutableListOf<MoodView>()
    private var selectionListener: AlsaViaListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mood_selector, this, true)

        applyConstraints()
        populateMoods()
        setupClickListeners()
    }

    // Places the five mood views on a circle around the container, 72 degrees apart.
    private fun applyConstraints() {
        // The circle radius is a third of the screen width, so a 1080 px wide screen gives a 360
        // px radius.
        val base = CountryCodeHelper.getScreenWidth(context) / 3
        val cSet = ConstraintSet().apply {
            clone(container)
            // Inside apply this Int id shadows the synthetic container view. The clone call above
            // still receives the view.
            val container = R.id.container
            // The angles run 180, 252, 324, 396 (the same as 36) and 468 (the same as 108)
            // degrees.
            constrainCircle(R.id.two, container, base, 180f)
            constrainCircle(R.id.three, container, base, 180 + 72f)
            constrainCircle(R.id.four, container, base, 180 + 72 * 2f)
            constrainCircle(R.id.zero, container, base, 180 + 72 * 3f)
            constrainCircle(R.id.one, container, base, 180 + 72 * 4f)
        }
        cSet.applyTo(container)
    }

    private fun populateMoods() {
        // The list index pairs each view with a shuffled mood below and fixes the order later
        // reported to the listener.
        moodViews += zero
        moodViews += one
        moodViews += two
        moodViews += three
        moodViews += four

        // Five moods go to five views, so each mood appears exactly once, in a new random order
        // each time the widget is built.
        val moods = mutableListOf(
                Mood.VERY_GOOD,
                Mood.GOOD,
                Mood.NEUTRAL,
                Mood.BAD,
                Mood.VERY_BAD
        ).apply { shuffle() }
        moodViews.forEachIndexed { index, moodView ->
            moodView.setViewMood(moods[index])
        }
    }

    private fun setupClickListeners() {
        val listener = View.OnClickListener { v ->
            // Each mood view's tag tells whether it is the selected one.
            moodViews.forEach { it.tag = v == it }
            // The position comes from the face's XML attribute, not from its index in moodViews.
            selectionListener?.onMoodSelected((v as MoodView).mood, v.position)
            updateAlphas()
        }
        moodViews.forEach { moodView ->
            moodView.setOnClickListener(listener)
        }
    }

    private fun updateAlphas() {
        moodViews.forEach {
            // Tags are set only by the click listener, and this method is called only from there,
            // so every tag is a Boolean here.
            val selected = it.tag as Boolean
            QuestionAnimations.animateAlpha(it, if (selected) 1f else 0.5f)
            it.alpha = if (selected) 1f else 0.5f
        }
    }

    fun setMoodSelectedListener(listener: AlsaViaListener) {
        selectionListener = listener
        // Builds a comma-joined list of tracking names in zero-to-four view order, which reflects
        // the shuffle done in init.
        val name = moodViews.mapTo(mutableListOf()) {
            it.mood.trackingName
        }.joinToString(",")
        listener.onMoodsChanged(name)
    }
}
