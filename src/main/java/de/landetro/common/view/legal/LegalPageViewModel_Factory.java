/*
 * Dagger factory for LegalPageViewModel, whose only dependency is a ClientRepository; get() takes
 * the repository from the stored provider and builds the view model through newInstance.
 */
package de.landetro.common.view.legal;

import dagger.internal.Factory;

import de.landetro.core.data.ClientRepository;

import javax.inject.Provider;

public final class LegalPageViewModel_Factory implements Factory<LegalPageViewModel> {
  private final Provider<ClientRepository> repositoryProvider;

  public LegalPageViewModel_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LegalPageViewModel get() {
    // Every call constructs a separate LegalPageViewModel instead of reusing an earlier one.
    return newInstance(repositoryProvider.get());
  }

  public static LegalPageViewModel_Factory create(Provider<ClientRepository> repositoryProvider) {
    return new LegalPageViewModel_Factory(repositoryProvider);
  }

  public static LegalPageViewModel newInstance(ClientRepository repository) {
    return new LegalPageViewModel(repository);
  }
}
