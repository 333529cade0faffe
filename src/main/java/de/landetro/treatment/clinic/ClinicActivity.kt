/*
 * Shows one consultation clinic whose type and location arrive as intent extras. onCreate passes
 * these to ClinicViewModel, sets up the list and buttons, and subscribes to the model's LiveData.
 * Each onResume logs a screen view and asks the model to load the clinic, and the loaded Clinic
 * then fills the header views and the points list through showClinic. Navigation, either to a deep
 * link or to an external browser, is driven by the model's fromLink and urlInBrowser values.
 */
package de.landetro.treatment.clinic

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.imageResource
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.core.utils.countryCode
import de.landetro.core.utils.isRegion
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import de.landetro.treatment.R
import de.landetro.treatment.data.Clinic
import de.landetro.treatment.data.ConsultationClinic
import de.landetro.treatment.databinding.ActivityClinicBinding
import javax.inject.Inject

@AndroidEntryPoint
class ClinicActivity : Hilt_ClinicActivity() {

    @Inject
    lateinit var navigator: LinkNavigator

    /**
     * A non-synchronized lazy is enough because the binding is only used from lifecycle callbacks
     * and LiveData observers, which run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityClinicBinding.inflate(layoutInflater) }

    private val schonKlinikSpacing by lazy { dimen(R.dimen.clinic_items_big_spacing) }

    private val defaultSpacing by lazy { dimen(R.dimen.clinic_items_small_spacing) }

    private val clinicType: ConsultationClinic? by lazy {
        // API 33 added a typed getParcelableExtra; older versions use the untyped call with a safe
        // cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ARGUMENT_CLINIC, ConsultationClinic::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(ARGUMENT_CLINIC) as? ConsultationClinic
        }
    }

    private val clinicName: String? by lazy { intent.getStringExtra(ARGUMENT_LOCATION) }

    private val viewModel by viewModels<ClinicViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Region values are set before any observer is registered and before onResume calls
        // getClinic.
        viewModel.region = countryCode()
        viewModel.isDeRegion = isRegion("DE")
        // Without a clinic type extra, the model gets no consultationClinic and the list keeps its
        // default decoration and animator.
        clinicType?.let { clinicType ->
            viewModel.consultationClinic = clinicType
            with(binding.recyclerView) {
                isNestedScrollingEnabled = false
                // SCHON_KLINIK rows get the big spacing dimension, and every other clinic type
                // gets the small one.
                addItemDecoration(
                    VerticalSpaceItemDecoration(
                        if (clinicType == ConsultationClinic.SCHON_KLINIK) schonKlinikSpacing
                        else defaultSpacing,
                        false,
                        false
                    )
                )
                itemAnimator = DefaultItemAnimator()
            }
        }

        clinicName?.let { name ->
            viewModel.location = name
        }

        with(binding.primaryButton) {
            setOnClickListener { finish() }
        }

        with(binding.secondaryButton) {
            // The click is only forwarded to the model with true; anything that follows reaches
            // the screen through the observers below.
            setOnClickListener { viewModel.buttonClicked(true) }
        }

        // A null clinic value is ignored, leaving the last shown content in place.
        viewModel.clinicData.observe(this) { it?.let { clinic -> showClinic(clinic) } }
        // Only a true value opens the treatment deep link; false does nothing.
        viewModel.fromLink.observe(this) { if (it) navigator.handleUrl(TREATMENT_DEEPLINK) }
        // This assumes the model never posts null here, because a null value throws when the
        // observer runs.
        viewModel.urlInBrowser.observe(this) { navigator.openUrlInBrowser(it!!) }
    }

    override fun onResume() {
        super.onResume()
        // With no clinic type the screen name is just "clinic_".
        val screenName = "clinic_" + (clinicType?.trackerEvent() ?: "")
        // Logged on every resume, so each return to this screen counts as a new view and reloads
        // the clinic.
        FirebaseAnalyticsUtils.screen(screenName, "ClinicActivity")
        viewModel.getClinic()
    }

    private fun showClinic(clinic: Clinic) {
        with(binding) {
            // A null image leaves whatever image the view already shows.
            clinic.clinic.image?.let { image.imageResource(it) }
            title.text = clinic.clinic.title
            details.text = clinic.clinic.details
            description.setTextWithVisibility(clinic.description)
            recyclerView.adapter = PointsAdapter(clinic.items)
        }
    }

}
