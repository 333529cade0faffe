/*
 * Sends new answers and collects the results as type 2.
 */
package app.mood

import app.gallalix.PostModeratedImage

/**
 * Saves new answers.
 */
suspend fun saveAnswers(viewModel: MoodCheckViewModel, answers: PostModeratedImage) {
    viewModel.questionsRepository.saveAnswers(answers)
        .collect(GallalixFlowCollector(viewModel, 2))
}
