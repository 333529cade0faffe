/*
 * Linear layout that clips its children to a rectangle with all four corners rounded by the
 * rllCornerRadius attribute. The radius is read once in init; onSizeChanged uses it to rebuild the
 * path for each size, and dispatchDraw clips child drawing to that path.
 */
package de.landetro.common.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.LinearLayout
import de.landetro.common.R

class RoundedLinearLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val clipPath = Path()

    private var cornerRadius: Float = 0f

    init {
        // With no attributes, or no rllCornerRadius among them, the radius stays 0 and the clip is
        // a plain rectangle.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedLinearLayout)
            try {
                cornerRadius = a.getDimension(R.styleable.RoundedLinearLayout_rllCornerRadius, 0f)
            } finally {
                a.recycle()
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.apply {
            reset()
            addRoundRect(0f, 0f, w.toFloat(), h.toFloat(), cornerRadius, cornerRadius, Path.Direction.CW)
            close()
        }
    }
}
