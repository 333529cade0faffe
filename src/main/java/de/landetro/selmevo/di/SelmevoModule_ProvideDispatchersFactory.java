/*
 * Supplies the CoroutineDispatcher declared by SelmevoModule. get() calls the module's
 * provideDispatchers() each time and passes the result through a null check, so no dispatcher is
 * cached here.
 */
package de.landetro.selmevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SelmevoModule_ProvideDispatchersFactory implements Factory<CoroutineDispatcher> {
  private final SelmevoModule module;

  public SelmevoModule_ProvideDispatchersFactory(SelmevoModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDispatchers(module);
  }

  public static SelmevoModule_ProvideDispatchersFactory create(SelmevoModule module) {
    return new SelmevoModule_ProvideDispatchersFactory(module);
  }

  public static CoroutineDispatcher provideDispatchers(SelmevoModule instance) {
    // A null from the module method throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchers());
  }
}
