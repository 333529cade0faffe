/*
 * Supplies the boolean from CourseViewModel_HiltModules.KeyModule, which get boxes to a Boolean.
 * create returns a single shared instance from a nested holder class.
 */
package de.landetro.discover.ui.course;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized on the first read of INSTANCE, and JVM class initialization runs only once, so all
  // create calls share one object.
  private static final class InstanceHolder {
    private static final CourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
