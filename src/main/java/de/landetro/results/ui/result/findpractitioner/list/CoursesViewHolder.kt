/*
 * Shows a course category card. Bind wires the card's root to courseCategoryClicked, passing the
 * wrapped category. It also loads the category thumbnail through Glide as the card background and
 * fills in the title and the course and exercise count labels.
 */
package de.landetro.results.ui.result.findpractitioner.list

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.ViewTarget
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.R
import de.landetro.results.databinding.FindpractitionerCourseViewBinding

/**
 * View holder for course categories preview view.
 */
class CoursesViewHolder(val binding: FindpractitionerCourseViewBinding) :
    BaseViewHolder<CoursesItem>(binding.root) {

    override fun bind(model: CoursesItem, clickListener: ItemClickListener) {
        binding.courseCategory.root.setOnClickListener {
            (clickListener as FindPractitionerClickListener).courseCategoryClicked(model.model)
        }

        // Each count label is hidden when its text starts with "0". For example, "0 exercises"
        // hides the exercises label, while "10 exercises" keeps it visible.
        with(binding.courseCategory) {
            loadBackground(container, model.model.thumbnail)
            title.text = model.model.title
            coursesLabel.text = model.model.coursesText
            coursesLabel.handleVisibility(!model.model.coursesText.startsWith("0"))
            exercisesLabel.text = model.model.exercisesText
            exercisesLabel.handleVisibility(!model.model.exercisesText.startsWith("0"))
        }
    }

    /**
     * Loads url into the given image view, showing the placeholder until the image arrives and
     * center-cropping it to fill the view. Bind ignores the returned target.
     */
    private fun loadBackground(imageView: AppCompatImageView, url: String?): ViewTarget<ImageView, Drawable> = Glide
        .with(imageView.context)
        .load(url)
        .placeholder(R.drawable.course_category_placeholder)
        .transform(CenterCrop())
        .into(imageView)
}
