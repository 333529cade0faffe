/*
 * Supplies the boolean from CourseCategoryViewModel_HiltModules.KeyModule, which get boxes to a
 * Boolean. create returns one shared instance from a nested holder class.
 */
package de.landetro.discover.ui.category;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseCategoryViewModel_HiltModules.KeyModule.provide();
  }

  // The holder is first initialized when create reads INSTANCE, and JVM class initialization runs
  // only once, so every create call returns the same object.
  private static final class InstanceHolder {
    private static final CourseCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
