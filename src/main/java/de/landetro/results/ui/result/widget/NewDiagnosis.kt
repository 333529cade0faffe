/*
 * Adds a five-step diagnosis scale as a Diagnosis subtype, so the same DiagnosisItem and view
 * holder can show either scale. Only the two extremes set a scale type: VeryBad fits to the end
 * and VeryGood to the start. The middle three leave it null, so a bound view keeps its previous
 * scale type.
 */
package de.landetro.results.ui.result.widget

import android.widget.ImageView
import de.landetro.results.R

sealed class NewDiagnosis(
    override val image: Int,
    override val scaleType: ImageView.ScaleType?,
    override var title: String? = null,
    override var details: String? = null,
    override var isSelected: Boolean = false
) : Diagnosis(image, scaleType, title, details, isSelected) {

    class VeryBad : NewDiagnosis(R.drawable.ic_results_details_diagnosis_very_bad,
        ImageView.ScaleType.FIT_END)

    class Bad : NewDiagnosis(R.drawable.ic_results_details_diagnosis_bad, null)

    class Neutral : NewDiagnosis(R.drawable.ic_results_details_diagnosis_neutral, null)

    class Good : NewDiagnosis(R.drawable.ic_results_details_diagnosis_good, null)

    class VeryGood : NewDiagnosis(R.drawable.ic_results_details_diagnosis_very_good,
        ImageView.ScaleType.FIT_START)

}
