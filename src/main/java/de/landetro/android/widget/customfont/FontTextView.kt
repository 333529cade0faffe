/*
 * Open text view that reads a text style at construction and hands it to FontApplier, so
 * subclasses get the font before their own init runs.
 */
package de.landetro.android.widget.customfont

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import de.landetro.android.StyleableAttributes
import fonts.FontApplier

open class FontTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    init {
        applyFont(attrs)
    }

    private fun applyFont(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.FontTextView, 0, 0)
        // A missing attribute yields style 0.
        FontApplier.applyTextViewFont(this, typedArray.getInt(0, 0))
        typedArray.recycle()
    }
}
