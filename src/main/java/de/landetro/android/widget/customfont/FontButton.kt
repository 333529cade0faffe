/*
 * Button that, while constructed, reads a text style from its XML attributes and hands it to
 * FontApplier; its testDescription starts empty.
 */
package de.landetro.android.widget.customfont

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import de.landetro.android.StyleableAttributes
import testing.TestDescribable
import fonts.FontApplier

class FontButton(context: Context, attrs: AttributeSet) :
  AppCompatButton(context, attrs),
  TestDescribable {

  override var testDescription = ""

  init {
    applyFont(attrs)
  }

  private fun applyFont(attrs: AttributeSet) {
    val typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.FontButton, 0, 0)
    // Attribute index 0 defaults to 1 here, unlike 0 in the other views.
    FontApplier.applyButtonFont(
      button = this,
      textStyle = typedArray.getInt(0, 1)
    )
    typedArray.recycle()
  }
}
