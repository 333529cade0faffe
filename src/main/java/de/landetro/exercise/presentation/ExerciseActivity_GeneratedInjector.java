/*
 * Declares a single method that injects dependencies into a given ExerciseActivity.
 */
package de.landetro.exercise.presentation;

public interface ExerciseActivity_GeneratedInjector {
  void injectExerciseActivity(ExerciseActivity exerciseActivity);
}
