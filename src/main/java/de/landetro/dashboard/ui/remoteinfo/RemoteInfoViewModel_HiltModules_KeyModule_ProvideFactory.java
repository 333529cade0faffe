/*
 * Exposes KeyModule.provide as a Factory of Boolean that boxes the module's true value on each
 * get. Because the factory is stateless, create always returns one shared instance, built on first
 * access through InstanceHolder.
 */
package de.landetro.dashboard.ui.remoteinfo;

import dagger.internal.Factory;

public final class RemoteInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoteInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoteInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RemoteInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
