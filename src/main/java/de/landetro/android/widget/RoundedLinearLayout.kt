/*
 * Clips its children to a rounded rectangle. The corner radius is read once from XML at
 * construction. The clip path is rebuilt on each size change and applied in dispatchDraw.
 */
package de.landetro.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.LinearLayout
import de.landetro.android.StyleableAttributes

class RoundedLinearLayout constructor(
    context: Context,
    set: AttributeSet?,
) : LinearLayout(context, set) {

    private var cornerRadius = 0f
    private val clipPath = Path()

    init {
        readAttributes(set)
    }

    private fun readAttributes(set: AttributeSet?) {
        // Without XML attributes the radius stays 0, which gives a plain rectangular clip.
        if (set == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(
            set,
            StyleableAttributes.RoundedLinearLayout
        )
        try {
            cornerRadius = typedArray.getDimension(
                0,
                0f,
            )
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Only the children are clipped. The layout's own background is drawn before dispatchDraw and
     * keeps square corners. save and restoreToCount stop the clip from affecting later drawing.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val checkpoint = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(checkpoint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        // For example, at 200 by 100 px with radius 16, the path covers the full bounds with 16 px
        // arcs at each corner.
        clipPath.addRoundRect(
            0f,
            0f,
            w.toFloat(),
            h.toFloat(),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW,
        )
        clipPath.close()
    }
}
