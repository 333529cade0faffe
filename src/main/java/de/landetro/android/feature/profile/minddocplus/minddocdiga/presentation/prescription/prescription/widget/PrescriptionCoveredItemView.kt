/*
 * A horizontal, vertically centred row that inflates its layout into itself, pads all four sides
 * equally, and fills its title and description from the pciTitle and pciDescription XML
 * attributes.
 */
package de.landetro.android.feature.profile.minddocplus.minddocdiga.presentation.prescription.prescription.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.PrescriptionCoveredItemBinding
import de.landetro.android.R

class PrescriptionCoveredItemView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

  private val binding = PrescriptionCoveredItemBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Computed on first read, which happens in init.
   */
  private val padding by lazy { calculatePadding(this) }

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    setPadding(padding, padding, padding, padding)

    applyAttributes(attrs)
  }

  private fun applyAttributes(attrs: AttributeSet) {
    // The typed array is recycled in finally even if reading fails, and a missing attribute yields
    // null text.
    val ta = context.obtainStyledAttributes(attrs, R.styleable.PrescriptionCoveredItemView)
    try {
      binding.title.text = ta.getString(R.styleable.PrescriptionCoveredItemView_pciTitle)
      binding.description.text = ta.getString(R.styleable.PrescriptionCoveredItemView_pciDescription)
    } finally {
      ta.recycle()
    }
  }
}
