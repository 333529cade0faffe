/*
 * Sets up the practitioner search screen once its view exists. It stores a region string in the
 * view model, wires the header icon click and a posted toolbar task, and attaches the shared
 * adapter with vertical spacing. It then observes three view-model streams, each through a
 * FunctionObserver wrapping a ResultsAction whose kind number decides how the value reaches the
 * adapter or linkNavigator.
 */
package app.results2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.clicks.ClickDispatcher
import app.clinic.BaseFragment
import app.deeplink2.DeepLinkHandler
import app.discover.list.CategoryListAdapter
import app.misc.AppHelper
import app.results.FragmentFindPractitionerBinding
import app.ui.VerticalSpacingItemDecoration
import app.viewholder.NavBarOwner
import app.viewholder2.ViewHolderFactory
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.firebase.messaging.n_2
import main.result.ResultNavigator
import results.ui.items.ViewActionRunner

class FindPractitionerFragment : BaseFragment(28), NavBarOwner {

    override val shouldShowNavBar: Boolean
        get() = true

    private val viewModel: FindPractitionerViewModel by viewModels()
    private val binding: FragmentFindPractitionerBinding by d_2.K(this, FragmentFindPractitionerBinding::bind)
    private val spacing: Int by lazy(ViewActionRunner(this, 8))
    /**
     * Public because ResultsAction reads and resubmits its list; it belongs to the fragment
     * instance, so it survives when the view is recreated.
     */
    val adapter = CategoryListAdapter(ViewHolderFactory(26), this, null)
    lateinit var viewModelFactory: ResultNavigator
    lateinit var linkNavigator: DeepLinkHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadRegions, which reads the lateinit region and throws if it was never
        // assigned.
        viewModel.region = c_2.p(context)
        binding.header.icon.setOnClickListener(ClickDispatcher(this, 29))
        binding.header.collapsingToolbar.post(
            n_2(this, 3)
        )
        with(binding.list) {
            adapter = this@FindPractitionerFragment.adapter
            itemAnimator = null
            addItemDecoration(
                VerticalSpacingItemDecoration(
                    spacing = spacing,
                    isGrid = false,
                    excludeLastItem = false
                )
            )
        }
        with(viewModel) {
            // Kinds 0, 1 and 2 select list replacement, section insertion and message handling in
            // ResultsAction; viewLifecycleOwner detaches these observers when the view is
            // destroyed.
            loadingState.observe(viewLifecycleOwner, FunctionObserver(0, ResultsAction(this@FindPractitionerFragment, 0)))
            practitionerResults.observe(viewLifecycleOwner, FunctionObserver(0, ResultsAction(this@FindPractitionerFragment, 1)))
            errorMessages.observe(viewLifecycleOwner, FunctionObserver(0, ResultsAction(this@FindPractitionerFragment, 2)))
        }
    }

    companion object {
        val helper = AppHelper(8)
    }
}
