/*
 * Span that sets a fixed Typeface on the paint both when text is measured and when it is drawn, so
 * layout widths match the drawn glyphs.
 */
package de.landetro.common.view.customfont

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

	override fun updateDrawState(drawState: TextPaint) {
		apply(drawState)
	}

	override fun updateMeasureState(paint: TextPaint) {
		apply(paint)
	}

	private fun apply(paint: Paint) {
		paint.typeface = typeface
	}
}
