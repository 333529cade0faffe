/*
 * Serves the true value from KeyModule.provide as a Factory. create returns one shared instance,
 * which is built when the nested holder class is first used, because the factory keeps no state.
 */
package de.landetro.results.ui.result;

import dagger.internal.Factory;

public final class ResultsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResultsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResultsDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ResultsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
