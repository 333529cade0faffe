/*
 * Edit text that, while constructed, reads a text style from its XML attributes and passes it to
 * FontApplier.
 */
package de.landetro.android.widget.customfont

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import de.landetro.android.StyleableAttributes
import fonts.FontApplier

class FontEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

  init {
    applyFont(attrs)
  }

  private fun applyFont(attrs: AttributeSet) {
    val typedArray =
      context.obtainStyledAttributes(attrs, StyleableAttributes.FontEditText, 0, 0)
    FontApplier.applyEditTextFont(
      editText = this,
      textStyle = typedArray.getInt(0, 0)
    )
    // Recycling comes after getInt because the typed array must not be read once it has been
    // returned.
    typedArray.recycle()
  }
}
