/*
 * Shows one insurance provider's logo: the constructor inflates the logo layout into this frame,
 * and setProvider loads the provider's logo URL into its image view.
 */
package de.landetro.android.feature.treatment.insuranceproviders.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.InsuranceLogosBinding
import extensions.loadImage
import insurance.InsuranceProvider

class InsuranceLogosView constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached once at construction, so the logo view exists before setProvider is
     * first called.
     */
    private val binding = InsuranceLogosBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun setProvider(provider: InsuranceProvider) {
        binding.insuranceLogo.loadImage(
            provider.logoUrl(),
        )
    }
}
