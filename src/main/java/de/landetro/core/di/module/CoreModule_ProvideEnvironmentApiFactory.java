/*
 * Dagger factory that asks a fixed CoreModule instance for its EnvironmentApi each time get() is
 * called.
 */
package de.landetro.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.core.environment.EnvironmentApi;

public final class CoreModule_ProvideEnvironmentApiFactory implements Factory<EnvironmentApi> {
  private final CoreModule module;

  public CoreModule_ProvideEnvironmentApiFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentApi get() {
    return provideEnvironmentApi(module);
  }

  public static CoreModule_ProvideEnvironmentApiFactory create(CoreModule module) {
    return new CoreModule_ProvideEnvironmentApiFactory(module);
  }

  public static EnvironmentApi provideEnvironmentApi(CoreModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null EnvironmentApi never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentApi());
  }
}
