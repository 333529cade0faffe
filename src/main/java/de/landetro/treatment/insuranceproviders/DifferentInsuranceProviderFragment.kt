/*
 * Shows a screen with a button to find a therapist, a hotline button and a horizontal list of
 * courses. onViewCreated sets up the list and click listeners, then setup gives the view model the
 * device country code, observes courses and the crisis number, and finally calls
 * getCourseCategory. Each course list makes the header, details and list visible and replaces the
 * adapter contents. A crisis number not held over from an earlier view opens its URL through the
 * navigator. Tapping a course opens the course activity.
 */
package de.landetro.treatment.insuranceproviders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.show
import de.landetro.common.view.HorizontalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.common.view.viewBinding
import de.landetro.core.utils.DeviceUtils
import de.landetro.discover.model.NestedCourse
import de.landetro.discover.ui.DiscoverTypeFactory
import de.landetro.discover.ui.categories.list.CourseItemListener
import de.landetro.discover.ui.course.CourseActivityArgs
import de.landetro.treatment.R
import de.landetro.treatment.databinding.FragmentDifferentInsuranceProviderBinding
import de.landetro.treatment.navigation.TreatmentNavigator
import javax.inject.Inject

@AndroidEntryPoint
class DifferentInsuranceProviderFragment :
    Hilt_DifferentInsuranceProviderFragment(R.layout.fragment_different_insurance_provider), CourseItemListener {

    private val viewModel: DifferentInsuranceProviderViewModel by viewModels()
    private val binding by viewBinding(FragmentDifferentInsuranceProviderBinding::bind)
    private val adapter = BaseListAdapter(DiscoverTypeFactory(), this)
    /**
     * Lazy, so it is read on first use; if the fragment has no context at that moment, the spacing
     * falls back to 0.
     */
    private val itemsSpacing by lazy { context?.dimen(R.dimen.treatment_therapy_courses_spacing) ?: 0 }
    @Inject lateinit var navigator: TreatmentNavigator

    override fun title(): Int? = R.string.treatment_therapy_details_locked_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.exercises) {
            adapter = this@DifferentInsuranceProviderFragment.adapter
            // With no item animator, lists given to submitList are applied without item
            // animations.
            itemAnimator = null
            addItemDecoration(HorizontalSpaceItemDecoration(itemsSpacing))
        }

        binding.findTherapist.setOnClickListener { navigator.openFindTherapist() }
        binding.hotline.setOnClickListener { viewModel.handleHotline() }

        setup(viewModel)
    }

    private fun setup(viewModel: DifferentInsuranceProviderViewModel) {
        viewModel.apply {
            countryCode = DeviceUtils.countryCode(context)
            courses.observe(viewLifecycleOwner, Observer(::showCourses))
            // A number already held when the view is (re)created was opened by an earlier view.
            var staleNumber = crisisNumber.value
            crisisNumber.observe(viewLifecycleOwner) {
                // Compares by identity, and only the first delivery can match, because staleNumber
                // is cleared after every delivery. Example: held X is redelivered and skipped;
                // later Y opens; X emitted again then also opens.
                val redelivered = it === staleNumber
                staleNumber = null
                if (!redelivered) navigator.openCrisisUrl(it)
            }
            getCourseCategory()
        }
    }

    /**
     * Every emission reveals the three views and replaces the adapter contents, including when the
     * list is empty.
     */
    private fun showCourses(items: List<ListItemType>) = with(binding) {
        coursesHeader.show()
        coursesDetails.show()
        exercises.show()
        adapter.submitList(items)
    }

    override fun onCourseClicked(course: NestedCourse) {
        // Does nothing if the fragment is not attached to a context.
        context?.let { CourseActivityArgs(course.id).launch(it) }
    }

    companion object {
        fun newInstance(): DifferentInsuranceProviderFragment = DifferentInsuranceProviderFragment()
    }
}
