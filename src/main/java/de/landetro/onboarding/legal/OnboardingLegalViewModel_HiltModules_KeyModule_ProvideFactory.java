/*
 * Wraps KeyModule's constant true in a Factory. The object holds no state, so create() returns one
 * shared instance held in a nested class that the JVM initializes lazily and only once.
 */
package de.landetro.onboarding.legal;

import dagger.internal.Factory;

public final class OnboardingLegalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingLegalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingLegalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OnboardingLegalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingLegalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
