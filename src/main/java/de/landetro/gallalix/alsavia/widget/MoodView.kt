/*
 * A tappable mood tile that shows one mood's face and label and reads its fixed position from the
 * mood_position XML attribute. It handles touches itself: a press shrinks and dims the tile.
 * Lifting the finger restores the tile and fires a click only when the finger is still inside the
 * tile's bounds.
 */
package de.landetro.gallalix.alsavia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.view.animation.AccelerateDecelerateInterpolator
import de.landetro.gallalix.R
import de.landetro.common.model.Mood
import de.landetro.gallalix.databinding.ViewMoodBinding

class MoodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: ViewMoodBinding =
        ViewMoodBinding.inflate(LayoutInflater.from(context), this@MoodView, true)

    var mood: Mood = Mood.NEUTRAL
    /**
     * -1 marks a view created without the attribute, or without attrs at all.
     */
    var position = -1

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoodView)
            position = typedArray.getInt(R.styleable.MoodView_mood_position, -1)
            // The typed array is recycled once the value is read, as the framework requires.
            typedArray.recycle()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                animateScale(0.95f, 0.8f)
                // Returning true claims the gesture, so the later UP or CANCEL events reach this
                // view.
                return true
            }
            MotionEvent.ACTION_UP -> {
                animateScale(1f, 1f)
                // Bounds are in the view's own coordinates; for a 200 px wide tile, an UP at x =
                // 210 is a miss and no click happens.
                val hit = (event.x >= 0 && event.y >= 0 &&
                        event.x <= measuredWidth && event.y <= measuredHeight)
                if (hit) performClick()
                return hit
            }
            MotionEvent.ACTION_CANCEL -> {
                animateScale(1f, 1f)
                return true
            }
            else -> return super.onTouchEvent(event)
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    fun animateScale(scale: Float, alpha: Float) {
        animate().scaleX(scale).scaleY(scale).alpha(alpha)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(100)
    }

    fun setViewMood(mood: Mood) {
        this.mood = mood
        with(binding) {
            moodFace.setImageResource(mood.borderlessFace())
            moodLabel.text = context.getString(mood.text())
        }
    }
}
