/*
 * Wraps KeyModule.provide() for ExerciseAnswersViewModel as a stateless Dagger Factory of Boolean.
 * get() boxes the constant true, and create() returns the one instance kept in InstanceHolder,
 * which is built when that holder class is first loaded.
 */
package de.landetro.exercise.presentation.answers;

import dagger.internal.Factory;

public final class ExerciseAnswersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExerciseAnswersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExerciseAnswersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ExerciseAnswersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseAnswersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
