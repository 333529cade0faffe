/*
 * Returns ExerciseAnswersActivity's own view-model machinery on demand through a no-argument
 * function. Any mode other than 0 or 1, negatives included, yields the creation extras.
 */
package app.consultation

import de.landetro.exercise.presentation.answers.ExerciseAnswersActivity

class ActivityViewModelSource(
    val activity: ExerciseAnswersActivity,
    val mode: Int
) : Function0<Any> {

    // 0: provider factory, 1: store, otherwise: creation extras
    override fun invoke(): Any = when (mode) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
