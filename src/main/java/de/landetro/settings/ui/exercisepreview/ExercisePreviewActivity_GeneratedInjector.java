/*
 * Declares the one method through which dependencies are injected into an ExercisePreviewActivity.
 */
package de.landetro.settings.ui.exercisepreview;

public interface ExercisePreviewActivity_GeneratedInjector {
  void injectExercisePreviewActivity(ExercisePreviewActivity exercisePreviewActivity);
}
