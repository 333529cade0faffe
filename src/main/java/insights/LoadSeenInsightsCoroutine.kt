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
                // An empty page marks the end, so scrolling stops asking for more.
                endReached = it.value.isEmpty()
                isLoadingPage = false
            }
            is Content.Loading -> loading.value = it.isLoading
            is Content.Error -> {
                if (page > 1) {
                    // A failed later page steps back and drops its loading row, so the next scroll
                    // asks for the same page again.
                    page--
                    items.value = items.value?.filterNot { row -> row is LoadingItem }
                } else error.value = it.error
                // Clearing the flag lets scrolling request the page again.
                isLoadingPage = false
            }
        }
    }
}
