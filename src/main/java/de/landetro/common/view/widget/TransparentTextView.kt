/*
 * Draws the view's background with the text cut out of it, so whatever lies behind the view shows
 * through the glyphs. The text goes into an alpha-only mask bitmap and the background into an ARGB
 * bitmap, and then the mask is erased from that bitmap with DST_OUT. onSizeChanged sizes both
 * bitmaps, setBackground keeps the drawable away from the normal View background, and onDraw
 * builds each frame from them.
 */
package de.landetro.common.view.widget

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

class TransparentTextView(context: Context, attrs: AttributeSet) : FontTextView(context, attrs) {

    /**
     * Offscreen ARGB buffer where the background minus the text is built before it is copied to
     * the screen canvas.
     */
    private var contentBitmap: Bitmap? = null
    private var contentCanvas: Canvas? = null
    /**
     * Alpha-only buffer that holds only the coverage of the text glyphs.
     */
    private var maskBitmap: Bitmap? = null
    private var maskCanvas: Canvas? = null
    /**
     * Holds the drawable set through setBackground, which this class draws itself.
     */
    private var background: Drawable? = null

    /**
     * DST_OUT keeps the destination only where the source is transparent, so opaque mask pixels
     * erase the background.
     */
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    init {
        // Opaque black glyphs give a full mask alpha, so the text is cut out completely rather
        // than partly.
        setTextColor(Color.BLACK)
        // The real View background stays transparent so it does not cover the cut-out area.
        super.setBackground(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDraw(canvas: Canvas) {
        // Without a background or a size nothing is drawn at all, not even the text.
        background?.let {
            if (width != 0 && height != 0) {
                // The text is rendered into an alpha mask that is then cut out of the background.
                maskCanvas?.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)
                maskCanvas?.let { super.onDraw(it) }

                // Clearing removes the last frame, otherwise the old background and holes would
                // remain under the new ones.
                contentCanvas?.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)
                contentCanvas?.let {
                    background?.draw(it)
                    maskBitmap?.let { mask -> it.drawBitmap(mask, 0f, 0f, clearPaint) }
                }

                contentBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != 0 && h != 0) {
            // ARGB_8888 takes 4 bytes per pixel and ALPHA_8 takes 1, so a 200x50 view allocates
            // 40,000 plus 10,000 bytes on each size change.
            val contentTemp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            contentBitmap = contentTemp
            contentCanvas = Canvas(contentTemp)

            val maskTemp = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8)
            maskBitmap = maskTemp
            maskCanvas = Canvas(maskTemp)

            background?.setBounds(0, 0, w, h)
        } else {
            // At zero size the buffers are dropped, and onDraw then skips drawing through the null
            // checks.
            contentBitmap = null
            contentCanvas = null
            maskBitmap = null
            maskCanvas = null
        }
    }

    override fun setBackground(background: Drawable) {
        // Setting the same drawable again skips the relayout and redraw.
        if (this.background == background) {
            return
        }

        this.background = background
        background?.let {
            // Before the first layout the bounds are set later in onSizeChanged.
            if (width != 0 && height != 0) {
                it.setBounds(0, 0, width, height)
            }
            requestLayout()
            invalidate()
        }
    }
}
