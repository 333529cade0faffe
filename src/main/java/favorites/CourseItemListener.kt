package favorites

import androidx.lifecycle.viewModelScope
import favorites.list.HorizontalCourseItem
import kotlinx.coroutines.launch

/**
 * Mode 0 drops row p0 from the adapter; any other mode treats p0 as a swiped row and starts
 * removing that course.
 */
internal class CourseItemListener(
    private val fragment: FavoritesFragment,
    private val mode: Int
) : Function1<Int, Unit>
{

    override fun invoke(p0: Int)
    {
        when (mode)
        {
            0 -> {

                // A favorite was removed: drop it from the list at this position
                val adapter = fragment.adapter
                // currentList is read-only, so a copy without p0 is submitted.
                val mutable = adapter.currentList.toMutableList()
                mutable.removeAt(p0)
                adapter.submitList(mutable)
            }
            else -> {

                // An item was swiped: ask the repository to remove this course from favorites
                val viewModel = fragment.viewModel
                // The cast throws if row p0 is not a HorizontalCourseItem.
                val discoverCourse = fragment.adapter.currentList[p0] as HorizontalCourseItem
                val courseId = discoverCourse.model.id

                // Runs in viewModelScope, so the request outlives the view and ends with the
                // ViewModel.
                viewModel.viewModelScope.launch {
                    selectCourseAction(viewModel, courseId, p0)
                }
            }
        }
    }
}
