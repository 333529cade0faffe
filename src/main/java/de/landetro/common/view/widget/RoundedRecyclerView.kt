/*
 * Recycler view that clips its drawn children to a rectangle rounded only at the top corners,
 * using the same dimension resource as the rounded frame layout. The path is rebuilt on each size
 * change and applied around child drawing inside a canvas save and restore, so the clip does not
 * outlast dispatchDraw.
 */
package de.landetro.common.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.R

class RoundedRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    private val clipPath = Path()
    private val cornerRadius = resources.getDimension(R.dimen.rounded_frame_layout_corner_radius)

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
            // Radius pairs run top-left, top-right, bottom-right, bottom-left.
            addRoundRect(
                0f, 0f, w.toFloat(), h.toFloat(),
                floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    0f, 0f, 0f, 0f
                ), Path.Direction.CW
            )
            close()
        }
    }
}
