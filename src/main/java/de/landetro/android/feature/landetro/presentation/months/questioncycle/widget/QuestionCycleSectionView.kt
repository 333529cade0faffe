/*
 * A vertical section with a bold heading above a body text, both filled from the boldText and
 * bodyText XML attributes. Both text views are built in code with the same size, colour and width
 * and differ only in text style.
 */
package de.landetro.android.feature.landetro.presentation.months.questioncycle.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import de.landetro.android.R
import extensions.applyTextStyle
import extensions.setTextColorRes
import typography.TextStyle

class QuestionCycleSectionView(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs) {

  /**
   * Created during property initialization, before init runs, so addView can place the bold text
   * first and the body text under it.
   */
  private var boldText = createTextView(TextStyle.BOLD_TEXT)

  private var bodyText = createTextView(TextStyle.BODY)

  init {
    orientation = VERTICAL
    addView(boldText)
    addView(bodyText)

    applyAttributes(attrs)
  }

  private fun applyAttributes(attrs: AttributeSet?) {
    // When the view is built in code without attributes, both texts stay empty.
    if (attrs == null) {
      return
    }

    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuestionCycleSectionView)
    // The finally block recycles the typed array even if reading an attribute throws.
    try {
      boldText.text = typedArray.getString(R.styleable.QuestionCycleSectionView_boldText)
      bodyText.text = typedArray.getString(R.styleable.QuestionCycleSectionView_bodyText)
    } finally {
      typedArray.recycle()
    }
  }

  private fun createTextView(textStyle: TextStyle) = AppCompatTextView(context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Fixed at 16sp. With includeFontPadding off, the font's extra top and bottom padding is
    // removed, so the two texts sit closer together.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
    setTextColorRes(R.color.text_title)

    applyTextStyle(textStyle)
    includeFontPadding = false
  }

}
