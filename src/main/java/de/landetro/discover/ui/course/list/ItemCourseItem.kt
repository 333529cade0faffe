/*
 * Wraps a course model as a list entry of the course item view type and binds it into a row view.
 * Binding first sets up the row's click handling, then fills the image, index, title, finished
 * badge and lock indicator from the model. The click listener passed in must be a CourseListener.
 */
package de.landetro.discover.ui.course.list

import de.landetro.common.extensions.handleInvisibility
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.loadUrlAsCircle
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.core.extensions.bounce
import de.landetro.discover.R
import de.landetro.discover.databinding.CourseItemBinding
import de.landetro.discover.model.CourseNestedModel

class ItemCourseItem(val model: CourseNestedModel) : ListItemType(R.id.item_course_item) {

  /**
   * Identity follows the model's string form, so two models with equal strings are treated as the
   * same item.
   */
  override fun identifier(): String = model.toString()


  class CourseItemViewHolder(val binding: CourseItemBinding) : BaseViewHolder<ItemCourseItem>(binding.root) {

    override fun bind(model: ItemCourseItem, clickListener: ItemClickListener) {
      // The cast throws ClassCastException if the adapter passes any other listener type.
      setupView(binding, model.model, clickListener as CourseListener)
    }

    private fun setupView(itemBinding: CourseItemBinding, course: CourseNestedModel, listener: CourseListener) {
      itemBinding.root.setOnClickListener {
        // Only an available but not unlocked course bounces; every other case, unavailable courses
        // included, goes to the listener.
        if (course.isAvailable && !course.isUnlocked) {
          // course is locked
          it.bounce()
        } else {
          listener.onCourseClicked(course)
        }
      }

      // Courses that are not unlocked are dimmed to 60% opacity.
      itemBinding.root.alpha = if (course.isUnlocked) 1F else 0.6F
      itemBinding.image.loadUrlAsCircle(course.thumbnail)
      itemBinding.index.text = course.index.toString()
      itemBinding.title.text = course.title
      itemBinding.finishedBadge.handleInvisibility(course.isFinished)
      itemBinding.locked.handleVisibility(!course.isAvailable)
    }
  }
}
