/*
 * Paints a highlight behind each text line before the text itself is drawn. For each line it draws
 * a white box over the line's text extent and a colored band of lineSpace height below it. Both
 * rectangles are recomputed for each line into reused Rect objects. The line spacing and
 * horizontal padding come from lazily created providers.
 */
package de.landetro.android.feature.exercises.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import de.landetro.android.R

import extensions.compatColor

class HighlightedTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    private val lineSpace by lazy(LineSpaceProvider(this))
    private val linePadding by lazy(LinePaddingProvider(this))

    override fun draw(canvas: Canvas?) {
        canvas?.let {
            val linesCount = layout.lineCount
            val lineBackgroundRect = Rect()
            val backgroundPaint = Paint()
            val backgroundLineRect = Rect()
            val backgroundLinePaint = Paint()

            backgroundPaint.color =
                context.compatColor(R.color.landetro_palette_white)
            backgroundLinePaint.color =
                context.compatColor(R.color.highlight_text_line_background)

            for (line in 0 until linesCount) {
                computeLineRect(lineBackgroundRect, line)
                it.drawRect(lineBackgroundRect, backgroundPaint)
                computeBackgroundRect(lineBackgroundRect, backgroundLineRect)
                it.drawRect(backgroundLineRect, backgroundLinePaint)
            }

            // Drawing the text last keeps it on top of the highlight.
            super.draw(it)
        } ?: super.draw(canvas)
    }

    private fun computeLineRect(rect: Rect, line: Int) {
        // As an example, take lineSpace 8 and a line from 0 to 40. A middle line gets a white box
        // from 0 to 32 and a band from 32 to 40. The last line keeps its full bottom, so its box
        // reaches 40 and its band runs from 40 to 48.
        val isLastLine = line + 1 == lineCount

        rect.top = layout.getLineTop(line)
        rect.left = paddingLeft - linePadding
        rect.right =
            layout.getLineRight(line).toInt() + paddingLeft + linePadding
        rect.bottom = if (isLastLine) {
            layout.getLineBottom(line)
        } else {
            layout.getLineBottom(line) - lineSpace
        }
    }

    private fun computeBackgroundRect(lineRect: Rect, background: Rect) {
        background.top = lineRect.bottom
        background.bottom = background.top + lineSpace
        background.left = lineRect.left
        background.right = lineRect.right
    }
}
