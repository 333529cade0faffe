package de.landetro.common.view.customfont

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.styleable.StyleableAttributes
import app.view.ViewUtils

open class FontTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.fontTextView, 0, 0)
        val fontType = typedArray.getInt(0, 0)
        ViewUtils.setFont(this, fontType)
        typedArray.recycle()
    }

}
