/*
 * Shows details for one insurance provider passed in through the fragment arguments, with two
 * buttons that both call the navigator's openMindDoc. newInstance stores the provider as a
 * Parcelable. onViewCreated reads it back and, if it is present, configureView fills the logos,
 * texts and click handlers. The provider's company name is kept so that trackScreen can report an
 * analytics screen event for it.
 */
package de.landetro.treatment.insuranceproviders

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.viewBinding
import de.landetro.core.utils.DeviceUtils
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import de.landetro.treatment.R
import de.landetro.treatment.data.InsuranceProvider
import de.landetro.treatment.databinding.FragmentInsuranceProviderBinding
import de.landetro.treatment.navigation.TreatmentNavigator
import javax.inject.Inject

@AndroidEntryPoint
class InsuranceProviderFragment : Hilt_InsuranceProviderFragment(R.layout.fragment_insurance_provider) {

    companion object {
        fun newInstance(provider: InsuranceProvider): InsuranceProviderFragment {
            return InsuranceProviderFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_INSURANCE_PROVIDER, provider)
                }
            }
        }

        private const val ARGUMENT_INSURANCE_PROVIDER = "ARGUMENT_INSURANCE_PROVIDER"
    }

    @Inject
    lateinit var linkNavigator: TreatmentNavigator

    private val binding by viewBinding(FragmentInsuranceProviderBinding::bind)

    /**
     * Resolved once on first use and reused for both detail texts.
     */
    private val isGermanLanguage by lazy {
        DeviceUtils.isGermanLanguage()
    }

    /**
     * Stays empty until configureView runs, so trackScreen called earlier reports nothing.
     */
    private var providerName = ""

    override fun title(): Int? {
        return R.string.treatment_therapy_details_title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and up use the typed getParcelable; older versions use the deprecated call with a
        // safe cast. Missing arguments or a wrong type return early and leave the view
        // unconfigured.
        val provider: InsuranceProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                ARGUMENT_INSURANCE_PROVIDER,
                InsuranceProvider::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>(ARGUMENT_INSURANCE_PROVIDER) as? InsuranceProvider
        } ?: return

        configureView(provider)
    }

    private fun configureView(provider: InsuranceProvider) {
        // Set before trackScreen because that call reads it.
        providerName = provider.company
        trackScreen()

        binding.logos.configure(provider)

        binding.statusDetails.text = provider.detailsText(isGermanLanguage)
        binding.statusButton.setOnClickListener {
            openMindDoc()
        }

        // Gets the same details text as statusDetails, so both sections show identical content.
        binding.insuranceDetails.text = provider.detailsText(isGermanLanguage)
        binding.insuranceButton.setOnClickListener {
            openMindDoc()
        }
    }

    private fun openMindDoc() {
        linkNavigator.openMindDoc()
    }

    fun trackScreen() {
        if (providerName.isNullOrEmpty()) {
            return
        }

        // A company of X gives the screen name insurance_provider_X.
        FirebaseAnalyticsUtils.screen("insurance_provider_$providerName", "InsuranceProviderFragment")
    }
}
