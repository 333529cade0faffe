/*
 * Open text view that reads the customFont attribute from its XML attributes, using 0 when it is
 * unset, hands it to handleFont and recycles the typed array; subclasses inherit this setup.
 */
package de.landetro.common.view.customfont

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import de.landetro.common.R

open class FontTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, 0, 0)
        val fontType = typedArray.getInt(R.styleable.FontTextView_customFont, 0)
        handleFont(fontType)
        typedArray.recycle()
    }

}
