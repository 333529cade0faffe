/*
 * Draws its text as see-through holes cut out of a background drawable. onSizeChanged allocates an
 * ARGB content bitmap and an alpha-only mask bitmap at the view size. onDraw renders the text into
 * the mask, paints the background into the content bitmap, erases it where the mask is opaque, and
 * copies the result to the screen canvas. setBackground keeps the drawable for this use instead of
 * handing it to the view.
 */
package de.landetro.discover.widget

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
import de.landetro.common.view.customfont.FontTextView

class TransparentTextView(context: Context, attrs: AttributeSet) :
        FontTextView(context, attrs) {

    private var backgroundDrawable: Drawable? = null
    private var contentBitmap: Bitmap? = null
    private var contentCanvas: Canvas? = null
    private var maskBitmap: Bitmap? = null
    private var maskCanvas: Canvas? = null
    /**
     * DST_OUT removes destination pixels in proportion to the source alpha, so text pixels in the
     * mask become transparent holes.
     */
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }

    init {
        // Black text is opaque, so glyph pixels fully erase the background.
        setTextColor(Color.BLACK)
        super.setBackground(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until a background is set and the view has a size, because the bitmaps
        // exist only then.
        if (backgroundDrawable == null || width == 0 || height == 0) return

        // Render text to mask bitmap.
        maskCanvas?.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)
        // The superclass draws the text onto the mask canvas instead of the screen.
        maskCanvas?.let { super.onDraw(it) }

        // Mask the background.
        contentCanvas?.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)
        contentCanvas?.also { canvas ->
            backgroundDrawable?.draw(canvas)
            maskBitmap?.also { mask ->
                canvas.drawBitmap(mask, 0f, 0f, clearPaint)
            }
        }

        // Draw masked background onto native canvas.
        contentBitmap?.also { bitmap ->
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0 || h == 0) {
            contentBitmap = null
            contentCanvas = null
            maskBitmap = null
            maskCanvas = null
        } else {
            contentBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            contentCanvas = Canvas(contentBitmap!!)

            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8)
            maskCanvas = Canvas(maskBitmap!!)

            backgroundDrawable?.setBounds(0, 0, w, h)
        }
    }

    override fun setBackground(background: Drawable) {
        if (backgroundDrawable == background) {
            return
        }
        backgroundDrawable = background
        if (width != 0 && height != 0) {
            backgroundDrawable?.setBounds(0, 0, width, height)
        }
        requestLayout()
        invalidate()
    }

}
