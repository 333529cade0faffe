/*
 * Binds a CoursesItem to the course category card. A tap on the card goes to the listener's course
 * category handler, the thumbnail loads with a placeholder, and the title and two count labels are
 * filled in. Each label's visibility depends on whether its text starts with "0".
 */
package de.landetro.treatment.genericinfo.list

import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.loadUrlCenterCrop
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.discover.model.CourseCategory
import de.landetro.treatment.R
import de.landetro.treatment.databinding.GenericTreatmentInfoCourseViewBinding
import de.landetro.treatment.treatmenttherapy.list.GenericTreatmentClickListener

class CourseViewHolder(val binding: GenericTreatmentInfoCourseViewBinding) :
    BaseViewHolder<CoursesItem>(binding.root) {

    override fun bind(model: CoursesItem, clickListener: ItemClickListener) {
        // The adapter must pass a GenericTreatmentClickListener, because any other
        // ItemClickListener makes this cast throw ClassCastException.
        setupView(binding, model.model, clickListener as GenericTreatmentClickListener)
    }

    private fun setupView(
        binding: GenericTreatmentInfoCourseViewBinding,
        model: CourseCategory,
        listener: GenericTreatmentClickListener
    ) {
        // The listener is replaced on each bind, so a recycled holder reports the category it
        // currently shows.
        binding.courseCategory.root.setOnClickListener {
            listener.onCourseCategoryClicked(model)
        }

        binding.courseCategory.container.loadUrlCenterCrop(
            model.thumbnail,
            R.drawable.course_category_placeholder
        )

        binding.courseCategory.title.text = model.title

        binding.courseCategory.coursesLabel.text = model.coursesText
        // Only the first character is checked, so "0 courses" gives false while "10 courses" gives
        // true.
        binding.courseCategory.coursesLabel.handleVisibility(!model.coursesText.startsWith("0"))

        binding.courseCategory.exercisesLabel.text = model.exercisesText
        binding.courseCategory.exercisesLabel.handleVisibility(!model.exercisesText.startsWith("0"))
    }
}
