/*
 * Shows a list screen without a toolbar; its rows come from a view model, and its button clicks go
 * out to links or treatment screens. In onViewCreated the region is set on the view model first,
 * then the views and observers are wired. The view model's prepareView runs only after the toolbar
 * has been laid out. The items stream replaces the adapter's contents, while a course category is
 * spliced into the list the adapter already holds. The fragment is the adapter's click listener,
 * so row clicks arrive in the overriding methods below.
 */
package de.landetro.results.ui.result.findpractitioner

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.dimen
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.common.view.viewBinding
import de.landetro.core.utils.countryCode
import de.landetro.discover.model.CourseCategory
import de.landetro.results.R
import de.landetro.results.databinding.FragmentFindPractitionerBinding
import de.landetro.results.ui.ResultsTypeFactory
import de.landetro.results.ui.result.findpractitioner.list.CoursesItem
import de.landetro.results.ui.result.findpractitioner.list.FindPractitionerClickListener
import de.landetro.treatment.data.ConsultationClinic
import de.landetro.treatment.navigation.TreatmentNavigator
import javax.inject.Inject

@AndroidEntryPoint
class FindPractitionerFragment :
    Hilt_FindPractitionerFragment(R.layout.fragment_find_practitioner),
    FindPractitionerClickListener {

    @Inject
    lateinit var linkNavigator: LinkNavigator

    @Inject
    lateinit var navigator: TreatmentNavigator

    private val viewModel by viewModels<FindPractitionerViewModel>()

    private val binding: FragmentFindPractitionerBinding by viewBinding(
        FragmentFindPractitionerBinding::bind
    )

    private val spacing by lazy {
        dimen(R.dimen.find_practitioner_spacing)
    }

    private val adapter = BaseListAdapter(
        ResultsTypeFactory(),
        this
    )

    override fun shouldHideToolbar(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before setup, so the region is already in place when the posted prepareView runs.
        viewModel.region = context.countryCode()
        setup(binding)
        setup(viewModel)
    }

    private fun setup(binding: FragmentFindPractitionerBinding) {
        with(binding.findPractitionerToolbar) {
            backArrow.setOnClickListener { backPressed() }
            // Posting defers prepareView until after the toolbar's first layout pass.
            collapsingToolbar.post { viewModel.prepareView() }
        }

        binding.recycler.apply {
            adapter = this@FindPractitionerFragment.adapter
            // Without an item animator, list replacements such as the course insertion appear
            // without animation.
            itemAnimator = null
            addItemDecoration(VerticalSpaceItemDecoration(spacing, false, false))
        }
    }

    private fun setup(viewModel: FindPractitionerViewModel) {
        with(viewModel) {
            items.observe(viewLifecycleOwner) {
                // Null emissions are skipped rather than clearing the list.
                adapter.submitList(it ?: return@observe)
            }
            courseCategory.observe(viewLifecycleOwner) {
                showCourseCategory(it ?: return@observe)
            }
            hotlineNumber.observe(viewLifecycleOwner) {
                // Each emitted hotline number goes straight to the link navigator; this is how a
                // hotline tap, via getHotlineNumber, reaches a link.
                linkNavigator.handleUrl(it)
            }
        }
    }

    private fun showCourseCategory(coursesItem: CourseCategory) {
        // With four items the insert index is 3, so the courses become fourth and the old last
        // item fifth; on an empty list the index is -1 and add throws.
        val list = adapter.currentList.toMutableList()
        // The courses go in just before the last item of the list
        list.add(list.size - 1, CoursesItem(coursesItem))
        adapter.submitList(list)
    }

    override fun mindDocButtonClicked() {
        linkNavigator.handleUrl(viewModel.onlineTherapieUrl())
    }

    override fun appointmentButtonClicked() {
        linkNavigator.handleUrl("https://www.eterminservice.de/terminservice")
    }

    override fun courseCategoryClicked(item: CourseCategory) {
        navigator.navigateToCourseCategory(item.id)
    }

    /**
     * Nothing opens here directly; the result arrives later through the hotlineNumber observer.
     */
    override fun hotlineClicked() = viewModel.getHotlineNumber()

    override fun betterHelpClicked() = navigator.navigateToClinic(ConsultationClinic.BETTER_HELP)


    companion object {

        fun newInstance() = FindPractitionerFragment()
    }

}
