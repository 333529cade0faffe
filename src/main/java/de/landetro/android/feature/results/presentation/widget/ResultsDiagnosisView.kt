/*
 * Renders a diagnosis result card. Its colors, background and icon come from the Diagnosis inside
 * DiagnosisResults, and its headline and description text come from DiagnosisResults itself.
 * Construction inflates the card layout and sets typefaces. Bind then applies the diagnosis
 * styling first and the texts second, so one call updates the whole card.
 */
package de.landetro.android.feature.results.presentation.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.applyColor
import de.landetro.android.feature.common.extensions.applyTextColor
import de.landetro.android.feature.common.extensions.applyTypeface
import de.landetro.android.feature.common.extensions.setBackgroundRes
import de.landetro.android.feature.common.extensions.setImageRes
import de.landetro.android.feature.results.data.Diagnosis
import de.landetro.android.feature.results.data.DiagnosisResults
import de.landetro.core.style.LandetroTypeface

/**
 * Shows the diagnosis of the results
 */
class ResultsDiagnosisView : FrameLayout {

  constructor(context: Context) : super(context) {
    initView()
  }

  /**
   * The attribute set is non-null here, so the view can be inflated from XML, but this constructor
   * cannot take null.
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
      context,
      attrs,
      defStyleAttr
  ) {
    initView()
  }

  private fun initView() {
    val inflater = LayoutInflater.from(context)
    inflater.inflate(R.layout.view_results_diagnosis, this, true)

    // There is no edit-mode check here, so the typeface helper also runs in the layout preview.
    findViewById<AppCompatTextView>(R.id.text).applyTypeface(LandetroTypeface.TITLE)
    findViewById<AppCompatTextView>(R.id.title).applyTypeface(LandetroTypeface.DEMI_BOLD)
    findViewById<AppCompatTextView>(R.id.description).applyTypeface(LandetroTypeface.BODY)
  }

  /**
   * The same colorRes tints both the divider and the headline text, which keeps them matched for
   * each diagnosis.
   */
  private fun bindDiagnosis(diagnosis: Diagnosis) {
    findViewById<LinearLayout>(R.id.container).setBackgroundRes(diagnosis.backgroundRes)
    findViewById<View>(R.id.divider).applyColor(diagnosis.colorRes)
    findViewById<AppCompatImageView>(R.id.icon).setImageRes(diagnosis.iconRes)
    findViewById<AppCompatTextView>(R.id.text).applyTextColor(diagnosis.colorRes)
  }

  fun bind(results: DiagnosisResults) {
    bindDiagnosis(results.diagnosis)
    findViewById<AppCompatTextView>(R.id.text).setText(results.text)
    findViewById<AppCompatTextView>(R.id.description).setText(results.description)
  }
}
