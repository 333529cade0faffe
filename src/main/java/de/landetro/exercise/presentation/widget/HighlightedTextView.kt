/*
 * Paints a white block behind each laid-out text line, with a half-transparent white strip under
 * it, before the text itself is drawn. The spacing comes from HighlightUtils and is read lazily
 * from the context.
 */
package de.landetro.exercise.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

class HighlightedTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    private val linePadding by lazy { HighlightUtils.getLinePadding(context) }
    private val lineSpace by lazy { HighlightUtils.getLineSpace(context) }

    override fun draw(canvas: Canvas) {
        // The paints and rectangles are rebuilt on every draw, and the same two Rect objects are
        // reused for each line.
        val lineCount = layout.lineCount
        val backgroundRect = Rect()
        val bgPaint = Paint()
        val shadowRect = Rect()
        val shadowPaint = Paint()

        bgPaint.color = ContextCompat.getColor(context, android.R.color.white)
        shadowPaint.color = ContextCompat.getColor(context, android.R.color.white)
        shadowPaint.alpha = 0x7f

        for (i in 0 until lineCount) {
            backgroundRect.top = layout.getLineTop(i)
            backgroundRect.left = paddingLeft - linePadding
            // Line edges are relative to the layout, so they are shifted by paddingLeft and then
            // widened by linePadding on both sides.
            backgroundRect.right = paddingLeft + layout.getLineRight(i).toInt() + linePadding

            val extra = if ((i + 1) == this.lineCount) 0 else lineSpace
            // On a line spanning 0..50 with lineSpace 8, the block covers 0..42 and the strip
            // covers 42..50. The last line keeps 0..50, and its strip hangs below it at 50..58.
            backgroundRect.bottom = layout.getLineBottom(i) - extra

            canvas.drawRect(backgroundRect, bgPaint)

            shadowRect.top = backgroundRect.bottom
            shadowRect.bottom = shadowRect.top + lineSpace
            shadowRect.left = backgroundRect.left
            shadowRect.right = backgroundRect.right

            canvas.drawRect(shadowRect, shadowPaint)
        }

        // The text is drawn last so that it sits on top of the painted blocks.
        super.draw(canvas)
    }
}
