/*
 * A vertical layout that inflates its content into itself and runs caller-supplied callbacks when
 * its public or private button is clicked.
 */
package de.landetro.android.feature.profile.minddocplus.minddocdiga.presentation.prescription.prescription.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.PrescriptionCoveredBinding

class PrescriptionCoveredView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

  private val binding = PrescriptionCoveredBinding.inflate(LayoutInflater.from(context), this)

  init {
    orientation = VERTICAL
  }

  /**
   * Until this is called neither button reacts, and calling it again replaces both listeners.
   */
  fun setClickActions(onPublicClick: () -> Unit, onPrivateClick: () -> Unit) {
    binding.apply {
      publicButton.setOnClickListener { onPublicClick() }
      privateButton.setOnClickListener { onPrivateClick() }
    }
  }
}
