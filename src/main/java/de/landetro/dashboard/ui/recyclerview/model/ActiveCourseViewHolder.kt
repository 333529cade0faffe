/*
 * Renders one ActiveCourseItem in the course carousel. It fills the chapter label, thumbnail,
 * titles, duration and media types from the exercise and its course, picks a status icon, and
 * sends a row tap to onExerciseClicked with the exercise and course id.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.extensions.loadUrlCenterCrop
import de.landetro.common.extensions.resourceDrawable
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemActiveCourseListItemBinding
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener

class ActiveCourseViewHolder(val binding: ItemActiveCourseListItemBinding) :
    BaseViewHolder<ActiveCourseItem>(binding.root) {

    override fun bind(
        model: ActiveCourseItem,
        clickListener: ItemClickListener
    ) {
        val activeCourse = model.model
        val exercise = activeCourse.exercise
        // The label resource is a format string, and exercise.index fills its placeholder.
        binding.chapter.text = String.format(
            binding.root.context.getString(R.string.dashboard_content_type_chapter_label),
            exercise.index
        )

        binding.image.loadUrlCenterCrop(activeCourse.thumbnail)

        binding.chapterTitle.text = exercise.title
        binding.courseTitle.text = activeCourse.courseTitle
        binding.chapterTime.text = exercise.duration
        binding.mediaTypes.setup(exercise.mediaTypes)

        // The lock wins even for a finished exercise. Only an available, finished exercise gets
        // the checkmark.
        if (!exercise.isAvailable) {
            binding.icon.resourceDrawable(R.drawable.ic_lock)
        } else {
            if (exercise.isFinished) {
                binding.icon.resourceDrawable(R.drawable.ic_checkmark_green)
            } else {
                // Clearing the drawable stops a recycled holder from keeping the icon of a row it
                // showed before.
                binding.icon.setImageDrawable(null)
            }
        }
        binding.root.setOnClickListener {
            (clickListener as DashboardItemClickListener).onExerciseClicked(
                exercise,
                activeCourse.courseId
            )
        }
    }
}
