/*
 * Builds a fixed rounded gray card that lists four therapy features in a vertical column. All the
 * work happens in init. Padding comes from dimension resources, one TherapyFeatureView is added
 * per feature from First to Fourth, and a divider drawable is shown between neighbouring items.
 */
package de.landetro.android.feature.treatment.insuranceproviders.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.landetro.android.R
import extensions.setRoundedBackground
import therapyfeature.TherapyFeature
import therapyfeature.TherapyFeatureView

class TherapyFeaturesView constructor(
    context: Context,
    attributeSet: AttributeSet,
) : LinearLayout(context, attributeSet) {

    /**
     * Lazy, but first read by setPadding in init, so it resolves during construction.
     */
    private val verticalPadding by lazy {
        resources.getDimensionPixelSize(
            R.dimen.margin_8,
        )
    }

    private val horizontalPadding by lazy {
        resources.getDimensionPixelSize(
            R.dimen.margin_16,
        )
    }

    /**
     * Loaded without a theme. It is shown only between children, so four items get three dividers.
     */
    private val itemsDivider by lazy {
        resources.getDrawable(
            R.drawable.invisible_vertical_divider,
            null,
        )
    }

    init {
        orientation = VERTICAL
        setRoundedBackground(
            R.drawable.light_gray_rounded_16_background,
        )
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding,
        )
        // The order of these calls sets the top-to-bottom order of the features.
        addView(TherapyFeatureView(context).also {
            it.setFeature(TherapyFeature.First())
        })
        addView(TherapyFeatureView(context).also {
            it.setFeature(TherapyFeature.Second())
        })
        addView(TherapyFeatureView(context).also {
            it.setFeature(TherapyFeature.Third())
        })
        addView(TherapyFeatureView(context).also {
            it.setFeature(TherapyFeature.Fourth())
        })
        setDividerDrawable(itemsDivider)
        showDividers = SHOW_DIVIDER_MIDDLE
    }
}
