/*
 * Describes diagnosis levels, each pairing a drawable with an optional image scale type. Title,
 * details and selection are mutable and are filled in after construction.
 */
package de.landetro.results.ui.result.widget

import android.widget.ImageView
import de.landetro.results.R

sealed class Diagnosis(
    open val image: Int,
    open val scaleType: ImageView.ScaleType?,
    open var title: String? = null,
    open var details: String? = null,
    open var isSelected: Boolean = false
) {

    class Low : Diagnosis(R.drawable.ic_results_details_diagnosis_low,
        ImageView.ScaleType.FIT_END)

    /**
     * The null scale type makes the view holder keep whatever scale type the image view already
     * has.
     */
    class Medium : Diagnosis(R.drawable.ic_results_details_diagnosis_medium,
        null)

    class High : Diagnosis(R.drawable.ic_results_details_diagnosis_high,
        ImageView.ScaleType.FIT_START)

}
