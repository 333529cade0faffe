/*
 * Returns one CourseActivity view-model object chosen by page: 0 gives the factory, 1 the store,
 * anything else the creation extras.
 */
package app.discover.course

import de.landetro.discover.ui.course.CourseActivity

class CourseStoreProvider(private val activity: CourseActivity, private val page: Int) : () -> Any {

    override fun invoke(): Any {
        return when (page) {
            0 -> {
                activity.defaultViewModelProviderFactory
            }
            1 -> {
                activity.viewModelStore
            }
            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
