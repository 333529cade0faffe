/*
 * Supplies the Boolean marker for ExercisePreviewViewModel's key entry by calling
 * KeyModule.provide, which returns true. create() returns one shared instance from a nested holder
 * class, so it is built on first use and reused after that.
 */
package de.landetro.settings.ui.exercisepreview;

import dagger.internal.Factory;

public final class ExercisePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExercisePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExercisePreviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ExercisePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExercisePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
