/*
 * Displays the additional-information list and routes its item events. A RecyclerView adapter gets
 * its header from the view model's UDI state. Events passed to handleEvent open the instructions
 * route, the open-source licence screen or the privacy link through the injected navigators. Each
 * emission of the view model's instructions value makes the fragment request the instructions
 * file, whose name comes from a string resource.
 */
package de.landetro.profile.ui.info

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import de.landetro.profile.R
import de.landetro.profile.databinding.FragmentAdditionalInfoBinding
import unnamed.AnalyticsScreen
import unnamed.BackFragment
import unnamed.DividerDecoration
import unnamed.Event
import unnamed.EventHandler
import unnamed.ItemDiffCallback
import unnamed.Navigator
import unnamed.NavigatorImpl
import unnamed.ProductAdapter
import unnamed.ProfileNavigator
import unnamed.Route
import unnamed.ShowInstructions
import unnamed.ShowOpenSourceLicences
import unnamed.ShowPrivacy
import unnamed.viewBinding

class AdditionalInfoFragment : BackFragment(R.layout.fragment_additional_info),
    AnalyticsScreen, EventHandler {

    private val viewModel: AdditionalInfoViewModel by viewModels()
    private val binding: FragmentAdditionalInfoBinding by viewBinding(FragmentAdditionalInfoBinding::bind)
    override val screenName get() = "AdditionalInfoFragment"
    override val analyticsName: String get() = "additional_information"
    override val titleRes get() = R.string.profile_additional_information_title
    /**
     * Both navigators must be assigned before handleEvent runs; the licence and privacy branches
     * also cast them to NavigatorImpl, which throws ClassCastException for any other
     * implementation.
     */
    lateinit var profileNavigator: ProfileNavigator
    lateinit var linkNavigator: Navigator

    override fun handleEvent(event: Event) {
        when (event) {
            is ShowInstructions -> profileNavigator.navigator.navigate(
                profileNavigator.routeBuilder.build(Route(1))
            )
            is ShowOpenSourceLicences -> {
                val intent = Intent(profileNavigator.context, OssLicensesMenuActivity::class.java)
                (profileNavigator.navigator as NavigatorImpl).activityHolder.context.startActivity(intent)
            }
            is ShowPrivacy -> (linkNavigator as NavigatorImpl).openLink("privacy")
        }
    }

    /**
     * Built with the fragment instance rather than per view, so the same adapter and its header
     * are reattached when the view is recreated.
     */
    val adapter = ProductAdapter(ItemDiffCallback(9), this, null)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.apply {
            adapter = this@AdditionalInfoFragment.adapter
            // A null item animator turns off change animations when the header or items update.
            itemAnimator = null
            addItemDecoration(
                DividerDecoration(context!!, 0)
            )
        }

        viewModel.instructions.observe(viewLifecycleOwner, Observer { loadInstructionsFile() })
        viewModel.udiState.observe(viewLifecycleOwner, Observer(::onUdiState))
        viewModel.refreshUdi(false)
        viewModel.getUdi()
    }

    private fun onUdiState(state: AdditionalInfoViewModel.UdiState) {
        // Null data leaves the current header in place.
        state?.data?.let(adapter::setHeader)
    }

    fun loadInstructionsFile() {
        viewModel.getInstructionsFile(getString(R.string.profile_instructions_file))
    }
}
