/*
 * Shows the color themes in settings and applies the one the user taps. When the view is created
 * it logs an analytics event, attaches the adapter with an inset-grouped decoration, then observes
 * the view model's items and asks it to load them. Tapping a theme other than the current one logs
 * the choice, stores it through the view model, reloads the list and recreates the hosting
 * activity.
 */
package de.landetro.settings.ui.colors

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.style.Colors
import de.landetro.common.view.BaseActivity
import de.landetro.common.view.viewBinding
import de.landetro.common.view.insetgroupedlist.InsetGroupedDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.settings.R
import de.landetro.settings.databinding.FragmentColorsBinding
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
class ColorsFragment : Hilt_ColorsFragment(R.layout.fragment_colors), ColorClickListener  {
    private val binding by viewBinding(FragmentColorsBinding::bind)

    private val viewModel: ColorsViewModel by viewModels()

    /**
     * The fragment is its own click listener, which ColorViewHolder casts to ColorClickListener
     * when a row is tapped.
     */
    private val adapter = BaseListAdapter(
        ColorsTypeFactory(),
        this
    )

    override fun title(): Int? = R.string.profile_colors

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseAnalyticsUtils.event("settings_color")

        setup(binding.colorsRecycler)
        setup(viewModel)
    }

    private fun setup(recycler: RecyclerView) {
        recycler.adapter = adapter
        recycler.addItemDecoration(InsetGroupedDecoration(recycler.context))
    }

    private fun setup(viewModel: ColorsViewModel) {
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.loadItems()
    }

    override fun onColorClicked(theme: Colors) {
        // Tapping the active theme returns early, so no event is logged and the activity is not
        // recreated.
        if (viewModel.sameThemeClicked(theme.name)) {
            return
        }

        FirebaseAnalyticsUtils.event("mood_color_theme", "theme", theme.name)

        // The theme is stored before the list reload and the activity recreation that follow, and
        // the host activity must be a BaseActivity for the cast to succeed.
        viewModel.setTheme(theme)
        viewModel.loadItems()

        (activity as BaseActivity).recreate()
    }

    companion object {
        fun newInstance(): ColorsFragment = ColorsFragment()
    }
}
