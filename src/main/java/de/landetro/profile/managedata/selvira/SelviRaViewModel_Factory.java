/*
 * Supplies SelviRaViewModel objects built from three providers: the user, a CrashManager and the
 * profile repository.
 */
package de.landetro.profile.managedata.selvira;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.common.data.manager.CrashManager;
import de.landetro.profile.repository.ProfileRepository;

import javax.inject.Provider;

/**
 * Creates SelviRaViewModel for the class-keyed binding declared in
 * SelviRaViewModel_HiltModules.
 */
public final class SelviRaViewModel_Factory implements Factory<SelviRaViewModel> {
  private final Provider<User> userProvider;

  private final Provider<CrashManager> managerProvider;

  private final Provider<ProfileRepository> repositoryProvider;

  public SelviRaViewModel_Factory(Provider<User> userProvider,
      Provider<CrashManager> managerProvider, Provider<ProfileRepository> repositoryProvider) {
    this.userProvider = userProvider;
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelviRaViewModel get() {
    // Resolves all three providers on every call, in the order user, manager, repository. Each get
    // therefore returns a separate view model.
    return newInstance(userProvider.get(), managerProvider.get(), repositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor. It only stores the providers and resolves nothing.
   */
  public static SelviRaViewModel_Factory create(Provider<User> userProvider,
      Provider<CrashManager> managerProvider, Provider<ProfileRepository> repositoryProvider) {
    return new SelviRaViewModel_Factory(userProvider, managerProvider, repositoryProvider);
  }

  /**
   * Direct constructor call with no provider lookups, for callers that already hold all three
   * dependencies.
   */
  public static SelviRaViewModel newInstance(User user, CrashManager manager,
      ProfileRepository repository) {
    return new SelviRaViewModel(user, manager, repository);
  }
}
