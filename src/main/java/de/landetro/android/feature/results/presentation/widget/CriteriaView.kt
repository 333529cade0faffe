/*
 * Shows one criteria row, with a title set from XML and a subtitle, description and icon that bind
 * picks from a ResultsType for a CriteriaLevel. Construction inflates the row layout into this
 * LinearLayout, reads the title attribute when one is given and styles the texts. After that, bind
 * can be called any number of times to swap the level-dependent content.
 */
package de.landetro.android.feature.results.presentation.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.common.extensions.setImageRes
import de.landetro.android.feature.results.data.ResultsType
import de.landetro.core.style.LandetroTypeface

/**
 * Shows the criteria texts and icon for a [CriteriaLevel] of a [ResultsType]
 */
class CriteriaView : LinearLayout {

  constructor(context: Context) : super(context) {
    initView(null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView(attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context,
      attrs,
      defStyleAttr
  ) {
    initView(attrs)
  }

  private fun initView(attrs: AttributeSet?) {
    val inflater = LayoutInflater.from(context)
    inflater.inflate(R.layout.view_result_criteria, this, true)

    // A view built from code has no attributes, so its title keeps whatever the layout sets.
    if (attrs != null) {
      // Index 0 is the first attribute in the CriteriaView styleable, and the TypedArray must be
      // recycled once the string has been read.
      val array = context.obtainStyledAttributes(attrs, R.styleable.CriteriaView, 0, 0)
      findViewById<AppCompatTextView>(R.id.title).text = array.getString(0)
      array.recycle()
    }

    applyTypefaces()
  }

  private fun applyTypefaces() {
    if (isInEditMode.not()) {
      findViewById<AppCompatTextView>(R.id.title).applyTypeface(LandetroTypeface.TITLE)
      findViewById<AppCompatTextView>(R.id.subtitle).applyTypeface(LandetroTypeface.BODY)
      findViewById<AppCompatTextView>(R.id.description).applyTypeface(LandetroTypeface.BODY)
    }
  }

  fun bind(
    level: CriteriaLevel,
    type: ResultsType
  ) {
    findViewById<AppCompatTextView>(R.id.subtitle).setText(type.getSubtitle(level))
    findViewById<AppCompatTextView>(R.id.description).setText(type.getText(level))
    findViewById<AppCompatImageView>(R.id.image).setImageRes(type.getIcon(level))
  }
}
