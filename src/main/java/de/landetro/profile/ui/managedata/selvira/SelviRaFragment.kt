/*
 * Shows the consent options in a RecyclerView and keeps them in step with SelviRaViewModel's
 * LiveData. onViewCreated sets up the adapter and spacing, then subscribes to the list, loading,
 * error and the three tracking flags, and only then starts the first load. The fragment passes
 * itself to ProductAdapter as the ConsentOptionsHost.
 */
package de.landetro.profile.ui.managedata.selvira

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import de.landetro.profile.R
import de.landetro.profile.databinding.FragmentSelviRaBinding
import unnamed.AnalyticsScreen
import unnamed.BaseFragment
import unnamed.ConsentDiffCallback
import unnamed.ConsentOptionsHost
import unnamed.ProductAdapter
import unnamed.SpacingItemDecorator
import unnamed.viewBinding

class SelviRaFragment : BaseFragment(9), AnalyticsScreen, ConsentOptionsHost {

    private val binding by viewBinding(FragmentSelviRaBinding::bind)

    private val viewModel: SelviRaViewModel by viewModels()

    /**
     * Lazy because resources can only be read once the fragment is attached, so it is first read
     * in onViewCreated.
     */
    private val itemSpacing by lazy {
        resources.getDimensionPixelSize(R.dimen.item_spacing)
    }

    override val logTag = "SelviRaFragment"

    /**
     * Created with the fragment rather than with the view, so the same adapter is reattached each
     * time the view is recreated.
     */
    private val adapter = ProductAdapter(ConsentDiffCallback(29), this, null)

    override val toolbarTitle: Int?
        get() = 2132017972

    override val screenName: String
        get() = "third_party_tools"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerView) {
            adapter = this@SelviRaFragment.adapter
            addItemDecoration(
                SpacingItemDecorator(
                    itemSpacing,
                    false,
                    false
                )
            )
        }

        with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // and are not duplicated when it is recreated.
            items.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }

            loading.observe(viewLifecycleOwner) { loading ->
                binding.progressBar.isVisible = loading
            }

            error.observe(viewLifecycleOwner) {
                // Any non-null error shows the error view; getItems resets error to null when a
                // load starts, which hides it again.
                binding.errorView.isVisible = it != null
            }

            // The tracking flags do not change the list, so every row is rebound to pick up the
            // new state.
            appsFlyerTracking.observe(viewLifecycleOwner) {
                adapter.notifyDataSetChanged()
            }

            crashlyticsCollection.observe(viewLifecycleOwner) {
                adapter.notifyDataSetChanged()
            }

            firebaseTracking.observe(viewLifecycleOwner) {
                adapter.notifyDataSetChanged()
            }

            // This runs after all observers are attached, so the first load's loading, error and
            // items values reach the view.
            getItems()
        }

        binding.errorView.setOnRetryListener { viewModel.getItems() }
    }
}
