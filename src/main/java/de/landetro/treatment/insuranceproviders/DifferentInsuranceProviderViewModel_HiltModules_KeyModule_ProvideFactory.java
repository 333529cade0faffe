/*
 * Stateless Factory of Boolean whose get always returns true via KeyModule.provide. create returns
 * a single shared instance from a nested holder class, which the JVM initializes lazily on first
 * use.
 */
package de.landetro.treatment.insuranceproviders;

import dagger.internal.Factory;

public final class DifferentInsuranceProviderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DifferentInsuranceProviderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DifferentInsuranceProviderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DifferentInsuranceProviderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DifferentInsuranceProviderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
