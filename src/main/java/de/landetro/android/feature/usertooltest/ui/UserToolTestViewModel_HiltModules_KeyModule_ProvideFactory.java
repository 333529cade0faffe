/*
 * Supplies the KeyModule's true value for UserToolTestViewModel as a Factory; create always
 * returns one shared instance.
 */
package de.landetro.android.feature.usertooltest.ui;

import dagger.internal.Factory;

public final class UserToolTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserToolTestViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserToolTestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the holder's first use, and class initialization makes that
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final UserToolTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserToolTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
