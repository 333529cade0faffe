/*
 * Shows a list of treatment info items that come from the view model and are drawn through a
 * shared list adapter. Item clicks either go straight to the navigator or go back into the view
 * model. The region is passed to the view model before items are prepared, and crisis URLs flow
 * from the view model's live data to the navigator.
 */
package de.landetro.treatment.genericinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.dimen
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.viewBinding
import de.landetro.core.utils.countryCode
import de.landetro.discover.model.CourseCategory
import de.landetro.treatment.R
import de.landetro.treatment.TreatmentTypeFactoryImpl
import de.landetro.treatment.databinding.FragmentGenericTreatmentInfoBinding
import de.landetro.treatment.genericinfo.list.CoursesItem
import de.landetro.treatment.navigation.TreatmentNavigator
import de.landetro.treatment.treatmenttherapy.list.GenericTreatmentClickListener
import javax.inject.Inject

@AndroidEntryPoint
internal class GenericTreatmentInfoFragment :
    Hilt_GenericTreatmentInfoFragment(R.layout.fragment_generic_treatment_info),
    GenericTreatmentClickListener {

    @Inject
    lateinit var navigator: TreatmentNavigator

    private val binding by viewBinding(FragmentGenericTreatmentInfoBinding::bind)
    private val spacing by lazy { dimen(R.dimen.treatment_generic_info_spacing) }
    private val adapter = BaseListAdapter(TreatmentTypeFactoryImpl(), this)
    private val viewModel: GenericTreatmentInfoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.region = context.countryCode()
        // The region is set just above, so it is in place before preparation. Items are prepared
        // only when the current list has no CoursesItem: a null or empty list triggers it, while a
        // list kept across recreation that holds one does not.
        if (viewModel.infoItems.value.orEmpty().none { it is CoursesItem }) viewModel.prepareView()
        setupRecycler()

        // A URL already held when the view is (re)created was opened by an earlier view.
        var staleUrl = viewModel.crisisUrl.value
        // Live data hands its current value to a new observer at once. The identity check skips
        // that replayed URL only on the first call, and clearing staleUrl lets a later emission of
        // the same object open again.
        viewModel.crisisUrl.observe(viewLifecycleOwner) {
            val redelivered = it != null && it === staleUrl
            staleUrl = null
            if (!redelivered) navigator.openCrisisUrl(it!!)
        }
        viewModel.infoItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    private fun setupRecycler() {
        binding.genericTreatmentRecycler.adapter = adapter
        // With no item animator, submitted lists replace items without change animations.
        binding.genericTreatmentRecycler.itemAnimator = null
        binding.genericTreatmentRecycler.addItemDecoration(
            VerticalSpaceItemDecoration(
                spacing,
                false,
                false
            )
        )
    }

    companion object {
        fun newInstance() = GenericTreatmentInfoFragment()
    }

    /**
     * Only the category id is passed on to the navigator.
     */
    override fun onCourseCategoryClicked(courseCategory : CourseCategory) {
        navigator.navigateToCourseCategory(courseCategory.id)
    }

    override fun onHotlineClicked() {
        viewModel.hotlineClicked()
    }

    override fun shouldHideToolbar() = true
}
