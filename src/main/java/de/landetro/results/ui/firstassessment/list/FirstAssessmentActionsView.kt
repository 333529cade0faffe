/*
 * Draws a fixed column of four rounded action cards, each with an icon beside wrapped text, and
 * links the cards' vertical centres with curved connector lines that run down the side margins,
 * right, left, then right. onMeasure and onDraw use the same per-card height (padding, the taller
 * of icon and text, padding), so the measured height matches what is drawn. onDraw sets anchorY
 * and cursorY before each drawConnector call, and drawConnector reads and updates them, so
 * connectors can only be drawn from inside that loop.
 */
package de.landetro.results.ui.firstassessment.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withTranslation
import de.landetro.common.style.LandetroTypeface
import kotlin.math.max
import unnamed.ActionItem
import unnamed.color
import unnamed.dimen
import unnamed.drawable
import unnamed.string

class FirstAssessmentActionsView(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    /**
     * Display order matters: onDraw picks which connector to draw from each item's index in this
     * list.
     */
    private val actions = listOf(
        ActionItem(2131231119, 2132017506),
        ActionItem(2131231121, 2132017508),
        ActionItem(2131231122, 2132017510),
        ActionItem(2131231120, 2132017507)
    )

    private val textPaint = TextPaint().apply {
        color = 2131100717.color(this@FirstAssessmentActionsView)
        textSize = dimen(2131165430).toFloat()
        typeface = LandetroTypeface.EXTRA_BOLD_TEXT.typeface(context)
        isAntiAlias = true
    }
    private val cardRect = RectF()
    private val fillPaint = Paint().apply {
        color = 2131099680.color(this@FirstAssessmentActionsView)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * Strokes the connector path with round caps.
     */
    val paint = Paint().apply {
        color = 2131099777.color(this@FirstAssessmentActionsView)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = dimen(2131165429).toFloat()
        isAntiAlias = true
    }
    private val itemGap = dimen(2131165307)
    private val padding = dimen(2131165308)
    private val horizontalMargin = dimen(2131165426).toFloat()
    private val cornerRadius = dimen(2131165309).toFloat()
    private val arcRect = RectF()
    /**
     * Half the side margin, so each connector's vertical line runs down the middle of a margin;
     * each quarter-circle bend has radius arcInset minus the dimension subtracted below.
     */
    private val arcInset = horizontalMargin / 2
    private val arcDiameter = (arcInset - dimen(2131165428)) * 2
    private val linePath = Path()
    /**
     * Centre y of the card the next connector starts from; drawConnector moves it to the card just
     * drawn.
     */
    private var anchorY = 0f
    /**
     * Top of the next card, i.e. the bottom of the last card plus itemGap, written by onDraw after
     * each card.
     */
    private var cursorY = 0f

    /**
     * Draws a rounded connector along one side, from the current anchor down to the
     * vertical middle of the card drawn last.
     */
    private fun drawConnector(canvas: Canvas, x: Float, rightSide: Boolean) {
        val left = if (rightSide) x - arcDiameter else x
        val top = anchorY
        val right = if (rightSide) x else x + arcDiameter
        val bottom = top + arcDiameter
        arcRect.set(left, top, right, bottom)

        val startAngle = if (rightSide) 270f else 180f
        // With forceMoveTo true the arc starts a new contour; on the right it bends from the card
        // row at top centre down to (x, anchorY + arcDiameter / 2), on the left from that point up
        // to the top centre.
        linePath.arcTo(arcRect, startAngle, 90f, true)

        if (!rightSide) {
            // The left arc leaves the pen at the top centre, so the pen moves back to the arc's
            // low end on x; otherwise the following line would run diagonally.
            linePath.moveTo(arcRect.left, anchorY + (arcDiameter / 2))
        }

        // Recovers the centre of the card just drawn: with top 160, height 80 and gap 20, cursorY
        // is 260 and anchorY becomes 260 - 20 - 40 = 200.
        anchorY = cursorY - itemGap - (cardRect.height() / 2)
        linePath.lineTo(x, anchorY - (arcDiameter / 2))
        arcRect.offsetTo(arcRect.left, anchorY - arcDiameter)
        // The rect is shifted so its bottom sits on the new anchor, and this arc bends the
        // vertical line into that card's centre row.
        linePath.arcTo(arcRect, if (rightSide) 0f else 90f, 90f, true)

        canvas.drawPath(linePath, paint)
    }

    private fun buildLayout(text: String, width: Float): StaticLayout {
        return StaticLayout.Builder.obtain(
            text,
            0,
            text.length,
            textPaint,
            width.toInt()
        )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(false)
            .setLineSpacing(0f, 1f)
            .build()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The path is cleared only once per frame, so every connector of this draw is appended to
        // it.
        linePath.reset()
        var offset = 0f

        actions.forEachIndexed { index, action ->
            val drawable = action.icon.drawable(this) ?: return
            val iconWidth = drawable.intrinsicWidth.toFloat()
            val iconHeight = drawable.intrinsicHeight.toFloat()
            val text = action.text.string(this)
            // Three paddings: before the icon, between icon and text, and after the text.
            val textWidth = width - (2 * horizontalMargin) - iconWidth.toInt() - 3 * padding
            val layout = buildLayout(text, textWidth)
            val contentHeight = padding + max(iconHeight, layout.height.toFloat()) + padding

            cardRect.set(
                horizontalMargin,
                offset,
                width - horizontalMargin,
                offset + contentHeight
            )
            canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, fillPaint)

            // Centres the icon in the card's inner height: icon 24, text 40, padding 16 gives
            // contentHeight 72 and iconY = offset + 16 + 8.
            val iconY = offset + padding + (contentHeight - 2 * padding - iconHeight) / 2
            val iconLeft = cardRect.left + padding
            val iconRight = iconLeft + iconWidth
            drawable.setBounds(
                iconLeft.toInt(),
                iconY.toInt(),
                iconRight.toInt(),
                (iconY + iconHeight).toInt()
            )
            drawable.draw(canvas)

            canvas.withTranslation(iconRight + padding, offset + padding + (contentHeight - 2 * padding - layout.height) / 2) {
                layout.draw(this)
            }
            offset += contentHeight
            offset += itemGap
            cursorY = offset

            if (index == 0) {
                // The first card starts at 0, so half its bottom is its vertical centre.
                anchorY = cardRect.bottom - (cardRect.bottom / 2)
            }
            // Card 1 links to card 0 on the right, card 2 to card 1 on the left, and card 3 to
            // card 2 on the right.
            if (index == 1 || index == 3) {
                drawConnector(canvas, canvas.width - arcInset, true)
            }
            if (index == 2) {
                // cardRect.left - arcInset equals arcInset, the middle of the left margin.
                drawConnector(canvas, cardRect.left - arcInset, false)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height = 0
        // Uses the measured width whatever the spec mode; a missing drawable counts as a zero-size
        // icon here.
        actions.forEachIndexed { index, action ->
            val drawable = action.icon.drawable(this)
            val text = action.text.string(this)
            val iconWidth = drawable?.intrinsicWidth ?: 0
            val iconHeight = drawable?.intrinsicHeight ?: 0
            val textWidth =
                ((width - (2 * horizontalMargin) - iconWidth) - (3 * padding)).toInt()
            val layout = buildLayout(text, textWidth.toFloat()).height
            val itemHeight = padding + max(iconHeight, layout) + padding
            height += itemHeight
            // Gaps only go between cards: four cards of 100 with gap 20 measure 460.
            if (index < actions.lastIndex) {
                height += itemGap
            }
        }
        setMeasuredDimension(width, height)
    }
}
