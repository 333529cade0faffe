/*
 * Shows the third party tool list and forwards each switch change to SelviRaViewModel; the rows
 * reach it because the fragment passes itself to the adapter as ThirdPartyToolClickListener.
 * onViewCreated wires up the recycler and the retry action. It then subscribes to the view model's
 * items, loading, error and tracking LiveData, and only then starts loading with getItems. The two
 * tracking flags are applied through BatchUtils and AppsFlyerUtils.
 */
package de.landetro.profile.managedata.selvira

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.utils.PopupUtils
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.common.view.viewBinding
import de.landetro.profile.R
import de.landetro.profile.data.ThirdPartyToolEntry
import de.landetro.profile.databinding.FragmentSelviRaBinding
import de.landetro.profile.databinding.ThirdPartyToolItemViewBinding
import de.landetro.thirdpartytracking.AppsFlyerUtils
import de.landetro.thirdpartytracking.BatchUtils

/**
 * Lists the third party tools with a switch each; a switch sends the consent through
 * [SelviRaViewModel].
 */
@AndroidEntryPoint
class SelviRaFragment : Hilt_SelviRaFragment(R.layout.fragment_third_party_tools),
    ThirdPartyToolClickListener {

    private val binding by viewBinding(FragmentSelviRaBinding::bind)

    private val viewModel: SelviRaViewModel by viewModels()

    /**
     * Every row gets a ThirdPartyToolViewHolder whatever the viewType, and passing this as the
     * listener routes each row's switch event to itemSwitched.
     */
    private val adapter = BaseListAdapter(
        object : ViewHolderTypeFactory {
            // Inflated with attachToParent false because the RecyclerView adds the row view
            // itself.
            override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
                ThirdPartyToolViewHolder(
                    ThirdPartyToolItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
        },
        this
    )

    override fun title(): Int? = R.string.profile_third_party_tools

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selviRaRecycler.adapter = adapter
        // Retry repeats the same load as the first getItems call below.
        binding.error.retry { viewModel.getItems() }

        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and are added again with the next view.
            items.observe(viewLifecycleOwner) { adapter.submitList(it) }
            loading.observe(viewLifecycleOwner) { binding.loading.isVisible = it }
            // Any non-null error shows the error view, and null hides it again.
            error.observe(viewLifecycleOwner) { binding.error.isVisible = it != null }
            genericError.observe(viewLifecycleOwner) {
                // No popup is shown when the fragment has no context.
                context?.let { PopupUtils.getConnectionErrorPopupBuilder(it).build().show() }
            }
            handleBatchTracking.observe(viewLifecycleOwner) { enabled ->
                activity?.let { BatchUtils.handleBatch(enabled, it) }
            }
            handleAppsFlyerTracking.observe(viewLifecycleOwner) { enabled ->
                context?.let { AppsFlyerUtils.handleTracking(it, enabled) }
            }
            // Runs on each onViewCreated, so the list reloads whenever the view is recreated.
            getItems()
        }
    }

    override fun itemSwitched(entry: ThirdPartyToolEntry) {
        viewModel.itemSwitched(entry)
    }

    companion object {
        fun newInstance() = SelviRaFragment()
    }
}
