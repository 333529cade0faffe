/*
 * Wraps KeyModule.provide as a Factory<Boolean>. create returns a single shared instance from a
 * nested holder class that the JVM initializes on first use, and get boxes the true value from
 * provide.
 */
package de.landetro.treatment.treatmenttherapy;

import dagger.internal.Factory;

public final class TreatmentTherapyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TreatmentTherapyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TreatmentTherapyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TreatmentTherapyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TreatmentTherapyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
