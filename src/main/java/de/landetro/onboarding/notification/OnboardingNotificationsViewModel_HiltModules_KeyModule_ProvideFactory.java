/*
 * Wraps KeyModule.provide as a Factory<Boolean>. get boxes the constant true, and create hands
 * back one shared factory instance.
 */
package de.landetro.onboarding.notification;

import dagger.internal.Factory;

public final class OnboardingNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingNotificationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the singleton until create first reads INSTANCE. JVM class
   * initialisation makes this one-time setup thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final OnboardingNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
