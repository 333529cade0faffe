package de.landetro.results.ui.result.findpractitioner.list

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.discover.model.CourseCategory

/**
 * Click handler for the find practitioner view.
 */
interface FindPractitionerClickListener : ItemClickListener {

    /**
     * Click action for betterhelp item.
     */
    fun betterHelpClicked()

    /**
     * Click action for hotline item.
     */
    fun hotlineClicked()

    /**
     * Click action for mind doc item.
     */
    fun mindDocButtonClicked()

    /**
     * Click action for appointment item.
     */
    fun appointmentButtonClicked()

    /**
     * Click action for course category item.
     */
    fun courseCategoryClicked(item: CourseCategory)
}
