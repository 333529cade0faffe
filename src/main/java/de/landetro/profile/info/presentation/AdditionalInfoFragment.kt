/*
 * Shows the additional-info rows in a RecyclerView and sends taps to the view model, which exposes
 * the item list and navigation requests as observable values. onViewCreated sets the PDF file
 * name, wires the recycler, requests items and then starts observing. Each list emission is diffed
 * into the adapter. Navigation emissions open a page, except the exact value already held when
 * observing began.
 */
package de.landetro.profile.info.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.insetgroupedlist.InsetGroupedEntry
import de.landetro.common.view.viewBinding
import de.landetro.core.data.LegalType
import de.landetro.profile.R
import de.landetro.profile.databinding.FragmentAdditionalInfoBinding
import de.landetro.profile.info.data.AdditionalInfoDecoration
import de.landetro.profile.info.data.AdditionalInfoEntry
import de.landetro.profile.presentation.navigation.ProfileNavigator
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

@AndroidEntryPoint
class AdditionalInfoFragment : Hilt_AdditionalInfoFragment(R.layout.fragment_additional_info) {

    @Inject lateinit var linkNavigator: LinkNavigator
    @Inject lateinit var profileNavigator: ProfileNavigator

    override fun title(): Int? = R.string.profile_information

    /**
     * Created once per fragment instance, so it outlives each view and is reattached to every new
     * RecyclerView.
     */
    private val adapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    private val viewModel: AdditionalInfoViewModel by viewModels()
    private val binding by viewBinding(FragmentAdditionalInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before loadItems and before any observer is registered.
        viewModel.pdfFileName = getString(R.string.settings_instructions)
        setupRecycler()
        viewModel.loadItems()
        setObserver(viewModel)
    }

    private fun setObserver(vm: AdditionalInfoViewModel) {
        // Tied to viewLifecycleOwner, so observers detach when the view is destroyed and are added
        // again for the next view.
        vm.infoItemList.observe(viewLifecycleOwner) {
            FastAdapterDiffUtil.set(adapter.itemAdapter, it)
        }
        // A value already held when the view is (re)created was handled by an earlier view.
        var stalePdf = vm.openPdf.value
        vm.openPdf.observe(viewLifecycleOwner) {
            // Identity check on the first delivery only: after rotation a retained file name is
            // skipped, while any later value, even an equal string, opens.
            val redelivered = it != null && it === stalePdf
            stalePdf = null
            if (!redelivered) it?.let { fileName -> profileNavigator.openPdf(fileName) }
            // Items reload on every emission, including null and skipped ones.
            viewModel.loadItems()
        }
        var staleItemPage = vm.openInfoItemPage.value
        vm.openInfoItemPage.observe(viewLifecycleOwner) { id ->
            val redelivered = id != null && id === staleItemPage
            staleItemPage = null
            // Null or redelivered values do nothing. DataPrivacy opens the legal page named by a
            // new PrivacyPolicy instance.
            if (!redelivered) when (id) {
                is AdditionalInfoEntry.Ce -> profileNavigator.openCe()
                is AdditionalInfoEntry.Licenses -> profileNavigator.openLicenses()
                is AdditionalInfoEntry.DataPrivacy -> linkNavigator.openLegalPage(LegalType.PrivacyPolicy().name)
            }
        }
    }

    private fun setupRecycler() = binding.infoRecycler.apply {
        // Taps only reach the view model; navigation comes back through the observers above.
        this@AdditionalInfoFragment.adapter.onClickListener = { _, _, item, _ ->
            viewModel.itemClick(item)
        }
        // Qualified because inside apply a bare adapter means the RecyclerView's own property.
        adapter = this@AdditionalInfoFragment.adapter
        // No animator, so diff updates redraw rows without change animations.
        itemAnimator = null
        addItemDecoration(AdditionalInfoDecoration(context))
    }

    companion object {
        fun newInstance() = AdditionalInfoFragment()
    }
}
