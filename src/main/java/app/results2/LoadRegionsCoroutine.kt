/*
 * Collects the crisis-number result for the view model's region and publishes its data to
 * loadingState, or its message to errorMessages on error.
 */
package app.results2

suspend fun FindPractitionerViewModel.loadRegions() {
    commonRepository.getCrisisNumber(region).collect { result ->
        if (result.isError) {
            result.errorMessage?.let { errorMessages.value = it }
            return@collect
        }

        // Null data is still posted; the kind 0 ResultsAction ignores it.
        loadingState.value = result.data
    }
}
