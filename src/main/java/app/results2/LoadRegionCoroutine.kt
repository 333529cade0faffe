/*
 * Collects the course category result for the given region and publishes its section to
 * practitionerResults, or its message to errorMessages on error.
 */
package app.results2

suspend fun FindPractitionerViewModel.loadRegion(region: String) {
    repository.fetchCourseCategory(region).collect { result ->
        if (result.isError) {
            result.errorMessage?.let { errorMessages.value = it }
            return@collect
        }

        // A success without data is skipped.
        val response = result.data ?: return@collect
        practitionerResults.value = response.section
    }
}
