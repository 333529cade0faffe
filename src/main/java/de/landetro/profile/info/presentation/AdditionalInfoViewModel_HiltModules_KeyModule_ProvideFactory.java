/*
 * Supplies the KeyModule value, which is always true, through a single shared factory. create
 * returns the holder's instance, which is built on first use of InstanceHolder.
 */
package de.landetro.profile.info.presentation;

import dagger.internal.Factory;

public final class AdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdditionalInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this class lazily and only once, so INSTANCE is created on the first
   * create call without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdditionalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
