/*
 * Builds a TreatmentNavigator for Dagger from a LinkNavigator provider and a ModuleNavigator
 * provider. create wraps both providers once, and each get call pulls one value from each and
 * hands them to newInstance, which runs the constructor.
 */
package de.landetro.treatment.navigation;

import dagger.internal.Factory;

import de.landetro.common.view.LinkNavigator;
import de.landetro.common.view.ModuleNavigator;

import javax.inject.Provider;

public final class TreatmentNavigator_Factory implements Factory<TreatmentNavigator> {
  private final Provider<LinkNavigator> linkNavigatorProvider;

  private final Provider<ModuleNavigator> moduleNavigatorProvider;

  public TreatmentNavigator_Factory(Provider<LinkNavigator> linkNavigatorProvider,
      Provider<ModuleNavigator> moduleNavigatorProvider) {
    this.linkNavigatorProvider = linkNavigatorProvider;
    this.moduleNavigatorProvider = moduleNavigatorProvider;
  }

  @Override
  public TreatmentNavigator get() {
    // Nothing is cached here, so every get call yields a new navigator, and any sharing of the two
    // collaborators depends on the providers passed to create.
    return newInstance(linkNavigatorProvider.get(), moduleNavigatorProvider.get());
  }

  public static TreatmentNavigator_Factory create(Provider<LinkNavigator> linkNavigatorProvider,
      Provider<ModuleNavigator> moduleNavigatorProvider) {
    return new TreatmentNavigator_Factory(linkNavigatorProvider, moduleNavigatorProvider);
  }

  public static TreatmentNavigator newInstance(LinkNavigator linkNavigator,
      ModuleNavigator moduleNavigator) {
    return new TreatmentNavigator(linkNavigator, moduleNavigator);
  }
}
