/*
 * Shows one clinic's page from the clinic and location passed in the fragment arguments, using
 * ClinicViewModel to load the content. onViewCreated first copies the device region, clinic and
 * location into the view model, then observes its LiveData. onResume then asks the view model to
 * load the clinic, and the clinicData observer fills the header views and the points list. The
 * button and the fromLink and urlInBrowser streams pass navigation on to the injected navigators.
 */
package de.landetro.treatment.clinic

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.imageResource
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.ModuleNavigator
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.viewBinding
import de.landetro.core.utils.countryCode
import de.landetro.core.utils.isRegion
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import de.landetro.treatment.R
import de.landetro.treatment.data.Clinic
import de.landetro.treatment.data.ConsultationClinic
import de.landetro.treatment.databinding.FragmentClinicBinding
import javax.inject.Inject

@AndroidEntryPoint
class ClinicFragment :
    Hilt_ClinicFragment(R.layout.fragment_clinic) {

    @Inject
    lateinit var moduleNavigator: ModuleNavigator

    @Inject
    lateinit var navigator: LinkNavigator

    private val binding by viewBinding(FragmentClinicBinding::bind)

    private val bigSpacing by lazy {
        dimen(R.dimen.clinic_items_big_spacing)
    }

    private val smallSpacing by lazy {
        dimen(R.dimen.clinic_items_small_spacing)
    }

    /**
     * From API 33 on, the typed getParcelable is used; older versions cast the untyped result, so
     * a value of another type gives null, as do missing arguments.
     */
    private val clinic: ConsultationClinic? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGUMENT_CLINIC, ConsultationClinic::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARGUMENT_CLINIC) as? ConsultationClinic
            }
        }
    }

    private val location: String? by lazy {
        arguments?.getString(ARGUMENT_LOCATION)
    }

    private val viewModel: ClinicViewModel by viewModels()

    /**
     * Null when no clinic argument was passed.
     */
    override fun title() = clinic?.pageTitleRes()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers and before onResume's getClinic, so the view model already
        // holds region, clinic and location when loading starts.
        setViewModelData()
        setObserver()

        binding.button.setOnClickListener {
            viewModel.buttonClicked(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads again on every resume, not only on first display.
        viewModel.getClinic()
    }

    private fun setObserver() {
        // Observe Clinic Page Data
        viewModel.clinicData.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the previous content stays on screen.
            it?.let { c -> showClinic(c) }
        }

        viewModel.fromLink.observe(viewLifecycleOwner) {
            // Only a false value opens the treatment tab; true does nothing here.
            if (!it)
                moduleNavigator.openTreatmentTab()
        }
        // Open URLs in browser
        viewModel.urlInBrowser.observe(viewLifecycleOwner) {
            // The !! throws if a null URL is posted.
            navigator.openUrlInBrowser(it!!)
        }
    }

    private fun setViewModelData() {
        context?.let {
            // With no attached context the view model keeps its own region defaults.
            viewModel.region = it.countryCode()
            viewModel.isDeRegion = it.isRegion("DE")
        }
        clinic?.let {
            viewModel.consultationClinic = it
            // The list spacing is set only when a clinic argument exists; SCHON_KLINIK gets the
            // big spacing and every other clinic the small one.
            setupRecyclerView(if (it == ConsultationClinic.SCHON_KLINIK) bigSpacing else smallSpacing)
        }
        location?.let {
            viewModel.location = it
        }
    }

    private fun setupRecyclerView(spacing: Int) {
        binding.points.apply {
            // Stops the list from taking part in nested scrolling with its parents.
            isNestedScrollingEnabled = false
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    spacing = spacing,
                    addTopSpacing = false,
                    addBottomSpacing = false
                )
            )
            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun showClinic(clinic: Clinic) {
        binding.apply {
            // Without an image, the layout's own image stays.
            clinic.clinic.image?.let {
                image.imageResource(it)
            }
            title.text = clinic.clinic.title
            details.text = clinic.clinic.details
            description.setTextWithVisibility(clinic.description)
            // Each emission builds a new adapter from the clinic's items.
            points.adapter = PointsAdapter(clinic.items)
        }
    }

    fun trackScreen() {
        // Without a clinic the screen name becomes "clinic_".
        val clinicTrackValue = clinic?.trackerEvent() ?: ""
        FirebaseAnalyticsUtils.screen(
            screenName = "clinic_$clinicTrackValue",
            screenClass = "ClinicFragment"
        )
    }

    companion object {

        /**
         * Values go into arguments, so the lazy properties can read them back after the fragment
         * is recreated.
         */
        fun newInstance(clinic: ConsultationClinic, location: String) = ClinicFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGUMENT_CLINIC, clinic)
                putString(ARGUMENT_LOCATION, location)
            }
        }
    }
}
