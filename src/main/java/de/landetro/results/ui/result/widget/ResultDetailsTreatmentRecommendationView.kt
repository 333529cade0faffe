/*
 * Inflates the treatment recommendation layout into this vertical LinearLayout and checks that its
 * icon, subtitle, text and title views exist. It keeps only the subtitle, text and title in a
 * binding. If a view is absent, it fails through ViewBindingErrors with the resource name of the
 * first one missing.
 */
package de.landetro.results.ui.result.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import de.landetro.common.view.customfont.FontTextView
import de.landetro.results.R
import unnamed.TreatmentRecommendationBinding
import unnamed.ViewBindingErrors
import unnamed.ViewFinder

class ResultDetailsTreatmentRecommendationView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val binding: TreatmentRecommendationBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.treatment_recommendation, this)

        // Every child view is required; the first missing one is reported by its id
        var missingId = R.id.treatment_recommendation_icon
        var found: TreatmentRecommendationBinding? = null
        if (ViewFinder.findChildViewById(missingId, this) as AppCompatImageView? != null) {
            missingId = R.id.subtitle
            val subtitle = ViewFinder.findChildViewById(missingId, this) as FontTextView?
            if (subtitle != null) {
                missingId = R.id.treatment_recommendation_text
                val text = ViewFinder.findChildViewById(missingId, this) as FontTextView?
                if (text != null) {
                    missingId = R.id.title
                    val title = ViewFinder.findChildViewById(missingId, this) as FontTextView?
                    if (title != null) {
                        found = TreatmentRecommendationBinding(this, subtitle, text, title)
                    }
                }
            }
        }
        // found is non-null only when all four lookups succeeded.
        binding = found
            ?: ViewBindingErrors.fail("Missing required view with ID: " + resources.getResourceName(missingId))
        orientation = VERTICAL
    }
}
