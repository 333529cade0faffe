/*
 * Builds AdditionalInfoViewModel instances: get fetches a DownloadPdfRepository from the provider
 * on every call and passes it to newInstance.
 */
package de.landetro.profile.info.presentation;

import dagger.internal.Factory;

import de.landetro.common.view.pdf.data.repository.DownloadPdfRepository;

import javax.inject.Provider;

public final class AdditionalInfoViewModel_Factory implements Factory<AdditionalInfoViewModel> {
  private final Provider<DownloadPdfRepository> repositoryProvider;

  public AdditionalInfoViewModel_Factory(Provider<DownloadPdfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdditionalInfoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AdditionalInfoViewModel_Factory create(
      Provider<DownloadPdfRepository> repositoryProvider) {
    return new AdditionalInfoViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a view model can be built from an already resolved repository.
   */
  public static AdditionalInfoViewModel newInstance(DownloadPdfRepository repository) {
    return new AdditionalInfoViewModel(repository);
  }
}
