/*
 * Maps each therapy feature to a fixed drawable, title string and details string.
 * TherapyFeatureView.configure reads these three ids to fill its views.
 */
package de.landetro.treatment.insuranceproviders.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.landetro.treatment.R

/**
 * The subclasses are plain classes, not objects, so each construction makes a new instance, and
 * two instances compare equal only by identity.
 */
sealed class TherapyFeature(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val details: Int,
) {

    class Availability : TherapyFeature(
        R.drawable.ic_therapy_feature_availability,
        R.string.treatment_therapy_details_feature1_title,
        R.string.treatment_therapy_details_feature1_details,
    )

    class Comfort : TherapyFeature(R.drawable.ic_therapy_feature_comfort,
        R.string.treatment_therapy_details_feature2_title,
        R.string.treatment_therapy_details_feature2_details
    )

    class Content : TherapyFeature(R.drawable.ic_therapy_feature_content,
        R.string.treatment_therapy_details_feature3_title,
        R.string.treatment_therapy_details_feature3_details
    )

    /**
     * Time uses the feature0 strings even though it is declared last.
     */
    class Time : TherapyFeature(R.drawable.ic_therapy_feature_time,
        R.string.treatment_therapy_details_feature0_title,
        R.string.treatment_therapy_details_feature0_details
    )
}
