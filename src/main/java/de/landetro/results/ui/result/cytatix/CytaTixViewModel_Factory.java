/*
 * Builds CytaTixViewModel instances: get takes a DownloadPdfRepository from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package de.landetro.results.ui.result.cytatix;

import dagger.internal.Factory;

import de.landetro.common.view.pdf.data.repository.DownloadPdfRepository;

import javax.inject.Provider;

public final class CytaTixViewModel_Factory implements Factory<CytaTixViewModel> {
  private final Provider<DownloadPdfRepository> repositoryProvider;

  public CytaTixViewModel_Factory(Provider<DownloadPdfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call makes a new view model and asks the provider again, so two get calls give two
   * separate instances.
   */
  @Override
  public CytaTixViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CytaTixViewModel_Factory create(
      Provider<DownloadPdfRepository> repositoryProvider) {
    return new CytaTixViewModel_Factory(repositoryProvider);
  }

  public static CytaTixViewModel newInstance(DownloadPdfRepository repository) {
    return new CytaTixViewModel(repository);
  }
}
