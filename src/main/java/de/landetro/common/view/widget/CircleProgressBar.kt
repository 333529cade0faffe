/*
 * Draws a circular progress ring: a full stroked oval in a base colour, with an arc in the
 * progress colour on top that starts at 12 o'clock and sweeps clockwise in proportion to progress
 * out of max. XML attributes are read once in init and set the stroke width, colours, max, mode
 * and tip shape; the property setters later update the paints and redraw. onMeasure forces a
 * square size and stores the inset bounds that onDraw uses, so drawing depends on a measure pass
 * having run.
 */
package de.landetro.common.view.widget

import de.landetro.common.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import kotlin.math.min
import kotlin.math.roundToInt

class CircleProgressBar(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {

    /**
     * Set in onMeasure and inset by half the stroke on every side, because a stroke is centred on
     * its path and would otherwise be clipped at the view edges.
     */
    private val ovalBounds = RectF()
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Uses the same units as max; for example, progress 25 with max 100 sweeps 25 * 360 / 100 = 90
     * degrees, a quarter ring.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * In pixels, since init reads it with getDimension; it also requests layout because onMeasure
     * derives the oval inset from it.
     */
    var strokeWidth: Float = 4f
        set(value) {
            field = value
            outerPaint.strokeWidth = value
            progressPaint.strokeWidth = value
            invalidate()
            requestLayout()
        }

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only the progress paint follows this setter; the base ring keeps the colour chosen in init.
     */
    var color: Int = Color.DKGRAY
        set(value) {
            field = value
            progressPaint.color = value
            invalidate()
            requestLayout()
        }

    var style: Int = 0

    init {
        if (attributeSet != null) {
            val ta = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.CircleProgressBar,
                0,
                0
            )
            // Declared outside the try so the values are still available after the TypedArray is
            // recycled.
            var round = false
            var baseColor = Color.DKGRAY
            try {
                // Assigning through the setters also copies strokeWidth and color into the paints.
                strokeWidth = ta.getDimension(R.styleable.CircleProgressBar_cpbStrokeWidth, strokeWidth)
                progress = ta.getFloat(R.styleable.CircleProgressBar_cpbProgress, progress)
                color = ta.getInt(R.styleable.CircleProgressBar_cpbValueColor, color)
                // The base colour falls back to the progress colour read just above, at 30% of its
                // alpha.
                baseColor = ta.getInt(R.styleable.CircleProgressBar_cpbBaseColor, ColorUtils.setAlphaComponent(color, (Color.alpha(color) * 0.3f).roundToInt()))
                style = ta.getInt(R.styleable.CircleProgressBar_cpbMode, style)
                max = ta.getInt(R.styleable.CircleProgressBar_cpbMax, max)
                round = ta.getBoolean(R.styleable.CircleProgressBar_cpbTipRound, false)
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                ta.recycle()
            }
            outerPaint.color = baseColor
            outerPaint.style = Paint.Style.STROKE
            outerPaint.strokeWidth = strokeWidth
            progressPaint.color = color
            progressPaint.style = Paint.Style.STROKE
            progressPaint.strokeWidth = strokeWidth
            // A round cap adds half-circle ends to the arc, each reaching half the stroke width
            // past the arc's ends; without it the paint keeps its default cap.
            if (round)
                progressPaint.strokeCap = Paint.Cap.ROUND

        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring is drawn first so that the arc paints over it.
        canvas.drawOval(ovalBounds, outerPaint)
        // Canvas angles start at 3 o'clock and grow clockwise, so -90 starts the arc at 12
        // o'clock.
        canvas.drawArc(
            ovalBounds,
            -90f,
            progress * 360 / max,
            false,
            progressPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Uses the smaller side to keep the view square; for example, 300 by 200 is measured as
        // 200 by 200.
        val min = min(width, height)
        setMeasuredDimension(min, min)

        // Example: a 200 px side with a 4 px stroke gives bounds from 2 to 198 on both axes.
        ovalBounds.set(0f + strokeWidth / 2,
            0f + strokeWidth / 2,
            min.toFloat() - strokeWidth / 2,
            min.toFloat() - strokeWidth / 2)
    }
}
