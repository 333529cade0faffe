/*
 * Carries a course id and an optional type into CourseActivity as intent extras, and reads them
 * back from the incoming intent.
 */
package de.landetro.discover.ui.course

import android.content.Context
import android.content.Intent

import de.landetro.common.view.ActivityArgs

data class CourseActivityArgs(
    val id: String,
    val courseType: String? = null
) : ActivityArgs {
    override fun intent(activity: Context) =
        Intent(activity, CourseActivity::class.java).apply {
            putExtra(ARGUMENT_COURSE, id)
            putExtra(ARGUMENT_COURSE_TYPE, courseType)
        }

    companion object {

        /**
         * Missing extras become empty strings, so a courseType written as null comes back as "".
         */
        fun deserializeFrom(intent: Intent) = CourseActivityArgs(
            intent.getStringExtra(ARGUMENT_COURSE) ?: "",
            intent.getStringExtra(ARGUMENT_COURSE_TYPE) ?: ""
        )
    }
}
