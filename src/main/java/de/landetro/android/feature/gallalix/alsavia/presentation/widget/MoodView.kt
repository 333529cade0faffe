/*
 * A tappable mood face with a coloured label; bindMood sets the mood and the image, colour and
 * HTML label that go with it. Touch handling shrinks the view on press and restores it on release
 * or cancel. A click fires only when the finger is lifted inside the view's bounds. position is
 * read once from XML and is never changed here.
 */
package de.landetro.android.feature.gallalix.alsavia.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import databinding.ViewMoodBinding
import de.landetro.android.R
import de.landetro.android.widget.customfont.FontTextView
import extensions.fromHtml
import extensions.loadImage
import extensions.scale
import extensions.setTextColorRes
import model.DayMood

class MoodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewMoodBinding.inflate(LayoutInflater.from(context), this, true)

    var mood: DayMood = DayMood.NEUTRAL

    /**
     * Stays -1 when the view is built without attributes or the position attribute is missing.
     */
    var position = -1

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.MoodView, 0, 0)
            position = a.getInt(R.styleable.MoodView_position, -1)
            a.recycle()
        }
    }

    /**
     * Returns the label so the caller can style it further.
     */
    fun bindMood(mood: DayMood): FontTextView {
        this.mood = mood
        binding.moodFace.loadImage(mood.imageRes())
        binding.label.apply {
            setTextColorRes(mood.colorRes())
            text = fromHtml(
                context.getString(mood.labelRes())
            )
        }
        return binding.label
    }

    private fun animateScale(x: Float, y: Float): ViewPropertyAnimator = scale(this, x, y)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return event?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    // Shrinks the height more than the width. Returning true consumes the DOWN
                    // event, which the view needs in order to receive the later UP or CANCEL of
                    // the same gesture.
                    animateScale(0.95F, 0.8F)
                    true
                }
                MotionEvent.ACTION_UP -> {
                    animateScale(1F, 1F)
                    // x and y are relative to the view. Lifting outside it, for example at x = -5,
                    // restores the scale but returns false without a click.
                    if (x < 0 || y < 0 || x > measuredWidth || y > measuredHeight) {
                        false
                    } else {
                        performClick()
                        true
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    animateScale(1F, 1F)
                    super.onTouchEvent(event)
                }
                else -> super.onTouchEvent(event)
            }
        } ?: super.onTouchEvent(event)
    }

    /**
     * Returns true whether or not a click listener is set.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
