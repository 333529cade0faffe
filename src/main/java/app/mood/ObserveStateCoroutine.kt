package app.mood

/**
 * Loads the tags and hands them to the view model.
 */
suspend fun observeState(viewModel: MoodCheckViewModel) {
    // With collector type 1, errors are only logged and the tags are stored only the first time.
    viewModel.questionsRepository.loadTags(false).collect(GallalixFlowCollector(viewModel, 1))
}
