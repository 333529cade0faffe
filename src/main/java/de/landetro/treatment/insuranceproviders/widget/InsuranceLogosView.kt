/*
 * Custom FrameLayout that inflates the insurance logos layout into itself and checks that its
 * required children exist. It then exposes configure, which loads a provider's logo from its image
 * URL into the bound logo view.
 */
package de.landetro.treatment.insuranceproviders.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import de.landetro.android.R
import de.landetro.common.extensions.loadUrl
import de.landetro.treatment.data.InsuranceProvider
import de.landetro.treatment.databinding.InsuranceLogosViewBinding

class InsuranceLogosView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding: InsuranceLogosViewBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so view is the layout's own
        // root and the ID lookups below search inside it.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.insurance_logos_view, this, false)
        addView(view)
        // Binds the inflated layout and fails if a required child view is missing
        binding = run {
            // missingId moves forward each time a check passes, so it always names the first view
            // not found. For example, if insuranceLogo exists but insuranceLogoContainer does not,
            // the error names insuranceLogoContainer.
            var missingId = R.id.insuranceLogo
            val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.insuranceLogo)
            if (logo != null) {
                missingId = R.id.insuranceLogoContainer
                if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.insuranceLogoContainer) != null) {
                    missingId = R.id.minddocLogoContainer
                    if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.minddocLogoContainer) != null) {
                        missingId = R.id.space
                        if (ViewBindings.findChildViewById<Space>(view, R.id.space) != null) {
                            return@run InsuranceLogosViewBinding.bind(view)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * Shows the insurance's logo next to the app's own.
     */
    fun configure(provider: InsuranceProvider) {
        binding.insuranceLogo.loadUrl(provider.imageUrl)
    }

}
