/*
 * Scales its drawable through the image matrix so the image covers the padded content area. Any
 * overflow is cut off on the right or bottom. The scale is recomputed in setFrame and again in
 * onLayout. Every constructor sets the MATRIX scale type, which is what lets the matrix take
 * effect.
 */
package de.landetro.android.widget

import android.content.Context
import android.graphics.Matrix
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.widget.ImageView

/**
 * ImageView that scales the image to cover the view, keeping its top-left corner in place.
 */
class TopCropImageView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        setupScaleType()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupScaleType()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupScaleType()
    }

    private fun setupScaleType() {
        scaleType = ImageView.ScaleType.MATRIX
    }

    private fun updateImageMatrix() {
        val drawable = drawable

        if (drawable != null) {

            val m: Matrix = imageMatrix

            val dwidth = drawable.intrinsicWidth
            val dheight = drawable.intrinsicHeight
            val vwidth = width - paddingLeft - paddingRight
            val vheight = height - paddingTop - paddingBottom

            val scale: Float

            // Cross-multiplied aspect check: a 200x100 drawable in a 100x100 view gives 20000 >
            // 10000. Height decides, the scale is 1.0, and 100 pixels of width overflow.
            if (dwidth * vheight > vwidth * dheight) {
                scale = vheight.toFloat() / dheight.toFloat()
            } else {
                scale = vwidth.toFloat() / dwidth.toFloat()
            }

            // setScale replaces the whole matrix with a pure scale, so no translation moves the
            // top-left corner.
            m.setScale(scale, scale)

            imageMatrix = m
        }
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        updateImageMatrix()
        return super.setFrame(l, t, r, b)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateImageMatrix()
    }
}
