package favorites

import common.ResultMapper
import discover.course.RemoveFavoriteCourseContinuation

// Removes the course from favorites and reports the result for the swiped position
internal suspend fun selectCourseAction(viewModel: FavoritesViewModel, courseId: String, position: Int)
{
    val repository = viewModel.repository
    val flow = repository.requestHandler.execute(
        RemoveFavoriteCourseContinuation(repository, courseId, null),
        ResultMapper()
    )
    // Results go to RemoveFavoriteCollector with the position captured at swipe time.
    flow.collect(RemoveFavoriteCollector(viewModel, position))
}
