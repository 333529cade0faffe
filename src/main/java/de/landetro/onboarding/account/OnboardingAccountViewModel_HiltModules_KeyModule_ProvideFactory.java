/*
 * Exposes KeyModule's constant through a factory. create returns one shared instance, and get and
 * provide both forward to KeyModule.provide, so the value is always true.
 */
package de.landetro.onboarding.account;

import dagger.internal.Factory;

public final class OnboardingAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create call, so the instance is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final OnboardingAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
