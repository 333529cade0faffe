/*
 * Shows one TherapyFeature as an image with a title and a details text, using a bound layout.
 */
package de.landetro.treatment.insuranceproviders.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.landetro.common.extensions.resourceDrawable
import de.landetro.treatment.databinding.TherapyFeatureViewBinding

class TherapyFeatureView : FrameLayout {

    /**
     * Runs after whichever super constructor was chosen and attaches the inflated layout to this
     * FrameLayout, so configure can use it straight away.
     */
    private val binding: TherapyFeatureViewBinding =
        TherapyFeatureViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Can be called again with another feature. It sets the three values from the feature's
     * resource ids.
     */
    fun configure(feature: TherapyFeature) = binding.run {
        image.resourceDrawable(feature.image)
        title.setText(feature.title)
        details.setText(feature.details)
    }

}
