/*
 * Creates BaseDetailsViewModel with its no-argument constructor; with no dependencies, the factory
 * keeps no providers and one shared factory object serves all callers.
 */
package de.landetro.results.ui.result.details;

import dagger.internal.Factory;

public final class BaseDetailsViewModel_Factory implements Factory<BaseDetailsViewModel> {
  /**
   * Returns a new view model on every call.
   */
  @Override
  public BaseDetailsViewModel get() {
    return newInstance();
  }

  public static BaseDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseDetailsViewModel newInstance() {
    return new BaseDetailsViewModel();
  }

  private static final class InstanceHolder {
    private static final BaseDetailsViewModel_Factory INSTANCE = new BaseDetailsViewModel_Factory();
  }
}
