package de.landetro.common.view.customfont

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.styleable.StyleableAttributes
import app.view.ViewUtils

class FontEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.fontEditText, 0, 0)
        val fontType = typedArray.getInt(0, 0)
        ViewUtils.setFont(this, fontType)
        typedArray.recycle()
    }

}
