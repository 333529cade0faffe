/*
 * Sets a ClinicFragment's module navigator and its link navigator, in that order, on each
 * injectMembers call. The constructor and create only keep the two providers, and nothing is
 * fetched from them before injection.
 */
package de.landetro.treatment.clinic;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;
import de.landetro.common.view.ModuleNavigator;

import javax.inject.Provider;

/**
 * Sets the fragment's navigators after construction. The fields must stay non-private and
 * non-final for the direct write.
 */
public final class ClinicFragment_MembersInjector implements MembersInjector<ClinicFragment> {
  private final Provider<ModuleNavigator> moduleNavigatorProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public ClinicFragment_MembersInjector(Provider<ModuleNavigator> moduleNavigatorProvider,
      Provider<LinkNavigator> navigatorProvider) {
    this.moduleNavigatorProvider = moduleNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ClinicFragment> create(
      Provider<ModuleNavigator> moduleNavigatorProvider, Provider<LinkNavigator> navigatorProvider) {
    return new ClinicFragment_MembersInjector(moduleNavigatorProvider, navigatorProvider);
  }

  /**
   * Both providers are asked again on every call, so injecting two fragments calls each get twice.
   * Whether those fragments receive the same navigator depends on the providers' bindings, not on
   * this class.
   */
  @Override
  public void injectMembers(ClinicFragment instance) {
    injectModuleNavigator(instance, moduleNavigatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static helpers like this one let the field be set with an existing value and no provider.
   */
  public static void injectModuleNavigator(ClinicFragment instance,
      ModuleNavigator moduleNavigator) {
    instance.moduleNavigator = moduleNavigator;
  }

  public static void injectNavigator(ClinicFragment instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
