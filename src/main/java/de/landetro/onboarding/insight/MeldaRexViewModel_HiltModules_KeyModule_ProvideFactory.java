/*
 * Exposes KeyModule's constant true as a Factory. create() hands out one shared instance, built on
 * first use by the holder class, which the JVM initializes once and thread-safely.
 */
package de.landetro.onboarding.insight;

import dagger.internal.Factory;

public final class MeldaRexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeldaRexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeldaRexViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MeldaRexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeldaRexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
