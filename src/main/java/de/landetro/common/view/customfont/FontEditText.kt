/*
 * Edit text that reads the customFont attribute from its XML attributes, using 0 when it is unset,
 * passes it to handleFont, then recycles the typed array.
 */
package de.landetro.common.view.customfont

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import de.landetro.common.R

class FontEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontEditText, 0, 0)
        val fontType = typedArray.getInt(R.styleable.FontEditText_customFont, 0)
        handleFont(fontType)
        typedArray.recycle()
    }

}
