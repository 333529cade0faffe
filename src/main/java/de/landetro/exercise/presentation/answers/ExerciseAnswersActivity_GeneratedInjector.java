/*
 * Declares a single method that injects dependencies into a given ExerciseAnswersActivity.
 */
package de.landetro.exercise.presentation.answers;

public interface ExerciseAnswersActivity_GeneratedInjector {
  void injectExerciseAnswersActivity(ExerciseAnswersActivity exerciseAnswersActivity);
}
