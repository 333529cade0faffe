/*
 * Maps DownloadPdfRepositoryImpl to the DownloadPdfRepository interface through the application
 * module's provideDownloadPdfRepository. The implementation comes from repositoryProvider at each
 * get. The static method then applies the module call and a null check. The same static method
 * serves callers that already hold an implementation.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.common.view.pdf.data.repository.DownloadPdfRepository;
import de.landetro.common.view.pdf.data.repository.DownloadPdfRepositoryImpl;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDownloadPdfRepositoryFactory implements Factory<DownloadPdfRepository> {
  private final ApplicationModule module;

  private final Provider<DownloadPdfRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideDownloadPdfRepositoryFactory(ApplicationModule module,
      Provider<DownloadPdfRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadPdfRepository get() {
    // Each get asks repositoryProvider again, and any sharing of the repository happens there.
    return provideDownloadPdfRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvideDownloadPdfRepositoryFactory create(
      ApplicationModule module, Provider<DownloadPdfRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideDownloadPdfRepositoryFactory(module, repositoryProvider);
  }

  public static DownloadPdfRepository provideDownloadPdfRepository(ApplicationModule instance,
      DownloadPdfRepositoryImpl repository) {
    // If the module returns null, a NullPointerException is thrown before anything is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadPdfRepository(repository));
  }
}
