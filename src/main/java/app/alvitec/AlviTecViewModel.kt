/*
 * Holds the question repository and a dispatcher; submitFeedbackSuspend reaches the repository
 * through questionsRepository.
 */
package app.alvitec

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CoroutineDispatcher

import gallalix.data.GallalixRepository

class AlviTecViewModel(
    val questionsRepository: GallalixRepository,
    val dispatcher: CoroutineDispatcher,
) : ViewModel()
