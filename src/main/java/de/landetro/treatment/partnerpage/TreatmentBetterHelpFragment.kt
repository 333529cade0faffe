/*
 * Shows a partner page made of a scrolling list, a bottom button and a disclaimer. onViewCreated
 * stores the device country code as the region, attaches the adapter and asks the view model to
 * load. It then observes the partner pair: the model fills the button and disclaimer, and the rows
 * go to the adapter. While the fragment is resumed, the scroll listener moves the container
 * between its two transition states. The bottom button and the list's own click callback both open
 * the same partner link.
 */
package de.landetro.treatment.partnerpage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.asBetterHelpRegion
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.viewBinding
import de.landetro.core.utils.countryCode
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import de.landetro.treatment.R
import de.landetro.treatment.TreatmentTypeFactoryImpl
import de.landetro.treatment.data.TreatmentPartnerModel
import de.landetro.treatment.databinding.FragmentTreatmentPartnerBinding
import de.landetro.treatment.treatmenttherapy.list.TreatmentPartnerClickListener
import javax.inject.Inject

@AndroidEntryPoint
class TreatmentBetterHelpFragment : Hilt_TreatmentBetterHelpFragment(R.layout.fragment_treatment_partner),
    TreatmentPartnerClickListener {

    private val binding: FragmentTreatmentPartnerBinding by viewBinding(FragmentTreatmentPartnerBinding::bind)
    private val viewModel: TreatmentBetterHelpViewModel by viewModels()
    /**
     * The adapter belongs to the fragment instance, not its view, and setupRecycler attaches it
     * each time a view is created.
     */
    private val adapter = BaseListAdapter(TreatmentTypeFactoryImpl(), this)

    @Inject
    lateinit var linkNavigator: LinkNavigator

    private val scrollListener = object : TreatmentBetterHelpScrollListener() {
        override fun handleButtonVisibility(isVisible: Boolean) {
            binding.container.run {
                // True means a text row is first visible, so the container runs to its end state;
                // otherwise it returns to its start state.
                if (isVisible) {
                    transitionToEnd()
                } else {
                    transitionToStart()
                }
            }
        }
    }

    companion object {
        fun newInstance() = TreatmentBetterHelpFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The region is lateinit in the view model, so it is set here before openPartnerPage can
        // read it.
        viewModel.region = context.countryCode()

        setupRecycler()
        FirebaseAnalyticsUtils.event("betterhelp")
        viewModel.loadPartner()
        binding.button.setOnClickListener {
            openPartnerPage()
        }
        // LiveData replays its latest value to a new observer, so a partner loaded synchronously
        // on the line above still reaches setup and the adapter.
        viewModel.partners.observe(viewLifecycleOwner) {
            setup(binding, it.first)
            adapter.submitList(it.second)
        }
    }

    private fun setup(binding: FragmentTreatmentPartnerBinding, partner: TreatmentPartnerModel) {
        binding.button.text = partner.button
        binding.disclaimer.text = partner.disclaimer
    }

    override fun onResume() {
        super.onResume()
        // The listener is added on resume and removed on pause, so no transitions run while
        // paused; its last state is kept between the two.
        binding.recycler.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        binding.recycler.removeOnScrollListener(scrollListener)
        super.onPause()
    }

    private fun setupRecycler() = binding.recycler.run {
        adapter = this@TreatmentBetterHelpFragment.adapter
        itemAnimator = null // disable animation for changing items
    }

    private fun openPartnerPage() {
        FirebaseAnalyticsUtils.event(
            "betterhelp_open",
            "location", "treatment"
        )
        // partner is lateinit and is set only when the repository returned a model, so this click
        // path needs a loaded partner.
        val region = viewModel.region.asBetterHelpRegion()
        // Each format specifier in the partner URL is filled with the region string.
        val link = String.format(viewModel.partner.url, region)
        linkNavigator.handleUrl(link)
    }

    override fun onFindOutAboutBetterHelpClicked() {
        openPartnerPage()
    }

    override fun shouldHideToolbar(): Boolean = true
}
