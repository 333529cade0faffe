package de.landetro.common.view.customfont

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import resources.Styleables
import support.ViewSupport
import testing.TestDescribable

class FontButton : AppCompatButton, TestDescribable {

    override var testDescription = ""

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributes = context.obtainStyledAttributes(attrs, Styleables.customFont, 0, 0)
        // Reads the first attribute of the custom font styleable, using style 1 when the layout
        // does not set one.
        val fontStyle = attributes.getInt(0, 1)
        ViewSupport.applyFontStyle(this, fontStyle)
        attributes.recycle()
    }
}
