/*
 * Fetches a course category through the repository's request executor, using the view model's id,
 * and mirrors the resulting flow into the view model's liveData.
 */
package app.coursecategory

import discover.course.FetchCourseCategoryContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart

class LoadCategoryCoroutine(
    private val viewModel: CourseCategoryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val id = viewModel.id
        val flow = repository.requestExecutor.execute(FetchCourseCategoryContinuation(repository, id))
        // Loading is posted when collection starts, then each emitted value becomes a Loaded
        // state.
        flow
            .onStart { viewModel.liveData.value = CourseCategoryState.Loading }
            .collect { viewModel.liveData.value = CourseCategoryState.Loaded(it) }
    }
}
