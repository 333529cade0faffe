/*
 * Exposes KeyModule's constant true as a Dagger Factory. The factory has no state, so one shared
 * instance is kept in a nested holder class, created on the first create() call and reused after
 * that.
 */
package de.landetro.exercise.presentation;

import dagger.internal.Factory;

public final class ExerciseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExerciseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExerciseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ExerciseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
