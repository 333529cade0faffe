package de.landetro.treatment.treatmenttherapy.list

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.discover.model.CourseCategory

/**
 * Interface to get notified about any type of clicks.
 */
interface GenericTreatmentClickListener : ItemClickListener {

    /**
     * Clicked on button for hotline.
     */
    fun onHotlineClicked()

    /**
     * Clicked on the course.
     *
     * @param courseCategory Clicked course category.
     */
    fun onCourseCategoryClicked(courseCategory: CourseCategory)
}
