/*
 * Shows the details of a well-being section, passed in the fragment arguments, as a list with
 * dividers. When the view is created, it pads the app bar for the window insets, turns on the
 * collapsing title and routes toolbar navigation to the parent fragment's nav controller. It then
 * reads the section from the arguments and submits one list of rows built from it.
 */
package de.landetro.results.ui.result.details

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import de.landetro.results.data.WellBeingSection
import unnamed.AnswerItem
import unnamed.BaseFragment
import unnamed.DividerDecoration
import unnamed.FragmentWellBeingDetailsBinding
import unnamed.HeaderItem
import unnamed.ProductAdapter
import unnamed.SpacerItem
import unnamed.SubtitleItem
import unnamed.applyWindowInsets
import unnamed.enableCollapsingTitle
import unnamed.isAtLeastTiramisu
import unnamed.readWellBeingSection
import unnamed.viewBinding

class WellBeingDetailsFragment : BaseFragment(2131558585) {
    override fun isNavigationEnabled() = true

    private val binding by viewBinding(FragmentWellBeingDetailsBinding::bind)

    /**
     * Both diff callbacks use plain equality, so an item counts as the same row only when it is
     * also equal in content.
     */
    private val adapter = ProductAdapter(
        { oldItem, newItem -> oldItem == newItem },
        { oldItem, newItem -> oldItem == newItem },
        null
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            root.applyWindowInsets { insets -> appBar.updatePadding(top = insets.top) }
            collapsingToolbar.enableCollapsingTitle()
            // Uses the parent fragment's controller; with no parent fragment or no controller, the
            // click does nothing.
            toolbar.setNavigationOnClickListener { parentFragment?.findNavController()?.navigateUp() }
            recyclerView.addItemDecoration(DividerDecoration(requireContext(), LinearLayout.VERTICAL))
            recyclerView.adapter = adapter
        }

        val args = requireArguments()
        // Newer platforms read the section through readWellBeingSection; older ones read the
        // "well_being_section" parcelable with a safe cast, giving null if it is absent or of
        // another type.
        val section = if (isAtLeastTiramisu) {
            readWellBeingSection(args) as WellBeingSection?
        } else {
            args.getParcelable<Parcelable>("well_being_section") as? WellBeingSection
        }
        // A null section leaves the list empty.
        section?.let { item ->
            adapter.submitList(
                buildList {
                    add(SubtitleItem(item.subtitle))
                    add(HeaderItem(item))
                    add(SpacerItem(2131362608))
                    addAll(item.answers.map { answer -> AnswerItem(answer) })
                }
            )
        }
    }
}
