/*
 * Factory of Boolean that always returns the true from KeyModule.provide. It holds no state, so
 * create hands out one shared instance. That instance is kept in a nested holder class, which the
 * JVM initializes only on first access.
 */
package de.landetro.treatment.genericinfo;

import dagger.internal.Factory;

public final class GenericTreatmentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenericTreatmentInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenericTreatmentInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GenericTreatmentInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericTreatmentInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
