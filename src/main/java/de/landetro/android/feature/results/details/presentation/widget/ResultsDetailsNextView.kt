/*
 * Offers three next-step options, each sent to one listener as a NextOption value, under a
 * description picked once by region.
 */
package de.landetro.android.feature.results.details.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ResultsDetailsNextBinding
import de.landetro.android.R
import locale.RegionUtils
import resultsitems.NextOption

class ResultsDetailsNextView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = ResultsDetailsNextBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // RegionUtils.isDach is called with the codes DE, AT and CH. A true result selects the
        // DACH description; otherwise the non-DACH one is used.
        binding.description.setText(
                when (RegionUtils.isDach(context, "DE", "AT", "CH")) {
                    true -> R.string.results_details_next_practitioner_description_dach
                    else -> R.string.results_details_next_practitioner_description_nondach
                }
        )
    }

    /**
     * Calling again replaces all three click listeners.
     */
    fun setListener(listener: (NextOption) -> Unit) {

        binding.firstOption.setOnClickListener { listener(NextOption.First) }
        binding.secondOption.setOnClickListener { listener(NextOption.Second) }
        binding.thirdOption.setOnClickListener { listener(NextOption.Third) }
    }
}
