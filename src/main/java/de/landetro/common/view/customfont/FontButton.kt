/*
 * A button that reads the customFont attribute from its XML attributes and passes the value, or 1
 * when the attribute is absent, to handleFont; testDescription starts as an empty string.
 */
package de.landetro.common.view.customfont

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import de.landetro.common.R
import de.landetro.common.view.widget.TestableView

open class FontButton : AppCompatButton, TestableView {

    override var testDescription: String? = ""

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.FontButton, 0, 0)
        val fontStyle = attributes.getInt(R.styleable.FontButton_customFont, 1)
        handleFont(fontStyle)
        // The typed array must be recycled once its values are read, so it goes back to the shared
        // pool.
        attributes.recycle()
    }

    /**
     * When built from code, no attributes are read and handleFont is never called.
     */
    constructor(context: Context) : super(context)
}
