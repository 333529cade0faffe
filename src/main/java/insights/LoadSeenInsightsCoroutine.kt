package insights

suspend fun SeenInsightsViewModel.loadSeenInsights() {
    // The first page starts from the placeholder list
    if (page == 1) items.value = adapterItems
    loading.value = false
    error.value = null
    repository.loadInsights(page).collect {
        when (it) {
            is Content.Content -> with(insights) {
                // The first page is kept whole; later pages add only SummarizedInsight entries.
                addAll(if (isNotEmpty()) it.value.filterIsInstance<SummarizedInsight>() else it.value)
                // The header is placed in front of all accumulated pages.
                items.value = listOf(headerItem) + this
                isLoadingPage = false
            }
            is Content.Loading -> loading.value = it.isLoading
            is Content.Error -> {
                error.value = it.error
                // Clearing the flag lets scrolling request the page again.
                isLoadingPage = false
            }
        }
    }
}
