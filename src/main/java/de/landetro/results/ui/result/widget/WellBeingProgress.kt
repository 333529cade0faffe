package de.landetro.results.ui.result.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import de.landetro.results.R
import kotlin.math.min

class WellBeingProgress(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    // These determine the length of the ring
    private val fullArcAngle = 260f //360f full circle
    private val startAngle = 140f

    /**
     * Current progress value that is updated with the view
     */
    var progress: Float = ZERO.toFloat()
        set(value) {
            field = value
            invalidate() // Ensures view is redrawn
        }

    /**
     * Maximum value the progress is drawn against
     */
    var max: Float = 100f
        set(value) {
            field = value
            invalidate() // Ensures view is redrawn
        }

    private val progressPaint: Paint

    // Paints determine the line attributes as width, color and style
    private val trackPaint: Paint
    private val arcBounds = RectF()
    /**
     * This is 4dp in pixels, for example 8px at density 2.
     */
    private val strokeWidth by lazy { 4 * resources.displayMetrics.density }

    init {
        // Makes the view as big as its content
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Initialize trackPaint
        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.colorGreyD)
            style = Paint.Style.STROKE
            strokeWidth = this@WellBeingProgress.strokeWidth.toFloat()
            strokeCap = Paint.Cap.ROUND
        }

        // Initialize progressPaint
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.colorVioletA)
            style = Paint.Style.STROKE
            strokeWidth = this@WellBeingProgress.strokeWidth.toFloat()
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The angle scales linearly with progress. For example, progress 30 of max 100 gives 30 *
        // 260 / 100 = 78 degrees. A max of zero makes this non-finite.
        val progressAngle = (progress * fullArcAngle) / max

        // Draw the whole track
        canvas.drawArc(arcBounds, startAngle, fullArcAngle, false, trackPaint)
        // Draw the progress value "on top"
        canvas.drawArc(arcBounds, startAngle, progressAngle, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val desiredHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        // The view is always square, using the smaller of the two offered sizes.
        val size = min(desiredWidth, desiredHeight)
        setMeasuredDimension(size, size)

        // Strokes are centred on the path, so half the stroke width is inset to keep the ring from
        // being clipped at the edges.
        val padding = strokeWidth / 2f
        // The bounds are refreshed on every measure, so onDraw always uses the current size.
        arcBounds.set(padding, padding, size - padding, size - padding)
    }

    companion object {
        const val ZERO = 0
    }
}
