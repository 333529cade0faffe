/*
 * Shows the treatment therapy screen as a RecyclerView list of insurance providers and sends taps
 * on list items to the navigator. Each time the fragment resumes, it asks the view model to reload
 * the providers. The view model's LiveData then feeds each built item list into the adapter. The
 * adapter gets this fragment as its click listener, so taps come back into
 * onInsuranceProviderClicked.
 */
package de.landetro.treatment.treatmenttherapy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.consume
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.common.view.viewBinding
import de.landetro.treatment.R
import de.landetro.treatment.TreatmentTypeFactoryImpl
import de.landetro.treatment.databinding.FragmentTreatmentTherapyBinding
import de.landetro.treatment.navigation.TreatmentNavigator
import de.landetro.treatment.treatmenttherapy.list.DifferentProviderItem
import de.landetro.treatment.treatmenttherapy.list.InsuranceProviderItem
import de.landetro.treatment.treatmenttherapy.list.TreatmentClickListener
import de.landetro.treatment.treatmenttherapy.list.TreatmentTherapyDecoration
import javax.inject.Inject

@AndroidEntryPoint
class TreatmentTherapyFragment : Hilt_TreatmentTherapyFragment(R.layout.fragment_treatment_therapy),
    TreatmentClickListener {

    @Inject
    lateinit var resultsNavigator: TreatmentNavigator

    private val binding by viewBinding(FragmentTreatmentTherapyBinding::bind)

    private val viewModel: TreatmentTherapyViewModel by viewModels()

    /**
     * The adapter is a field rather than a view-bound value, so one instance is reused when the
     * view is recreated.
     */
    private val adapter =
        BaseListAdapter(TreatmentTypeFactoryImpl(), this)

    override fun shouldHideToolbar() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init Recycler View
        with(binding.treatmentTherapyRecycler) {
            adapter = this@TreatmentTherapyFragment.adapter
            // With no animator, the list is redrawn on each resubmission without item change
            // animations.
            itemAnimator = null
            addItemDecoration(
                TreatmentTherapyDecoration(context)
            )
        }
        // Observe insurance providers
        viewModel.insuranceProviders.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads every time the screen returns to the foreground, for example when
        // coming back from a provider page.
        viewModel.getInsuranceProviders()
    }

    override fun onInsuranceProviderClicked(item: ListItemType) {
        // Any other item type, such as the info header, falls through and does nothing.
        when (item) {
            is InsuranceProviderItem -> consume {
                resultsNavigator.navigateToInsuranceProviderPage(item.insuranceProvider)
            }
            is DifferentProviderItem -> consume {
                resultsNavigator.navigateToDifferentInsuranceProviderPage()
            }
        }
    }

    companion object {
        fun newInstance() = TreatmentTherapyFragment()
    }
}
