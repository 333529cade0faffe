/*
 * Settings screen listing theme choices. When the view is created it logs the screen, attaches the
 * adapter and divider to the recycler, renders each list the view model publishes, and then asks
 * for a fresh list.
 */
package app.settings3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsLogger
import app.base.BaseFragment
import app.discover.list.CategoryListAdapter
import app.insights2.MiscUtils
import app.list.model.DividerDecoration
import app.settings.databinding.FragmentColorsBinding
import com.bumptech.glide.d_2

class ColorsFragment : BaseFragment(6), ConsentClickListener {

    private val viewModel: ColorsViewModel by viewModels()

    private val adapter = CategoryListAdapter(MiscUtils(19), this, null)

    private val binding by d_2.K(this, FragmentColorsBinding::bind)

    override fun titleRes(): Int? = 2131952172

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        AnalyticsLogger.logScreen("settings_color")
        binding.colorsRecycler.run {
            // The qualified name is needed because inside run, adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ColorsFragment.adapter
            addItemDecoration(DividerDecoration(context))
        }
        // Each published list replaces the adapter's contents through submitList.
        viewModel.colors.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Runs on every view creation, so the selection reflects the theme at that moment.
        viewModel.loadColors()
    }

    companion object
}
