/*
 * Serves the true value from KeyModule.provide as a Factory. create returns one shared instance,
 * which is built when the nested holder class is first used, because the factory keeps no state.
 */
package de.landetro.results.ui.generator;

import dagger.internal.Factory;

public final class ResultGeneratorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResultGeneratorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResultGeneratorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ResultGeneratorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultGeneratorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
