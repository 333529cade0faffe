/*
 * Draws its background with the text cut out as transparent holes. The text is rendered into an
 * alpha-only mask bitmap, and the background is drawn into an ARGB content bitmap. The mask is
 * applied with DST_OUT, and the result is drawn to the screen. Both bitmaps match the view size
 * and are recreated on every size change. setBackground keeps the drawable to itself instead of
 * giving it to View.
 */
package de.landetro.android.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import de.landetro.android.widget.customfont.FontTextView

class TransparentTextView constructor(
    context: Context,
    attrs: AttributeSet,
) : FontTextView(context, attrs) {

    private var maskBitmap: Bitmap? = null
    private var maskCanvas: Canvas? = null

    private var contentBitmap: Bitmap? = null
    private var contentCanvas: Canvas? = null

    private var background: Drawable? = null
    /**
     * DST_OUT keeps destination pixels scaled by one minus the mask's alpha, so fully opaque text
     * removes the background completely.
     */
    private val maskPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }

    init {
        // Black text makes the mask opaque wherever glyphs are. The View's own background is a
        // transparent drawable.
        super.setTextColor(Color.BLACK)
        super.setBackground(ColorDrawable(Color.TRANSPARENT))
    }

    private fun clearCanvas(canvas: Canvas?) {
        // CLEAR mode wipes every pixel to transparent regardless of the color passed.
        canvas?.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)
    }

    private fun createBuffers(width: Int, height: Int) {
        // For example, at 300 by 60 px the ARGB content bitmap takes 72,000 bytes and the ALPHA_8
        // mask takes 18,000.
        contentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        contentCanvas = Canvas(contentBitmap!!)

        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
        maskCanvas = Canvas(maskBitmap!!)
    }

    // Draws the background and cuts the text mask out of it
    private fun composeContent() {
        clearCanvas(contentCanvas)
        contentCanvas?.run {
            background?.draw(this)
            maskBitmap?.let {
                drawBitmap(it, 0f, 0f, maskPaint)
            }
        }
    }

    private fun releaseBuffers() {
        contentBitmap = null
        contentCanvas = null
        maskBitmap = null
        maskCanvas = null
    }

    /**
     * When this is true nothing is drawn, not even the text.
     */
    private fun shouldSkipDraw() = background == null || width == 0 || height == 0

    override fun onDraw(canvas: Canvas) {
        if (shouldSkipDraw()) {
            return
        }

        clearCanvas(maskCanvas)
        maskCanvas?.let { super.onDraw(it) }

        composeContent()

        contentBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0 || h == 0) {
            releaseBuffers()
            return
        }
        createBuffers(w, h)
        background?.setBounds(0, 0, w, h)
    }

    override fun setBackground(background: Drawable) {
        // Bounds are set here only if the view already has a size. Otherwise onSizeChanged sets
        // them.
        if (this.background == background) {
            return
        }
        this.background = background
        if (width != 0 && height != 0) {
            this.background?.setBounds(0, 0, width, height)
        }
        requestLayout()
        invalidate()
    }
}
