/*
 * Supplies a CommonRepository by asking its provider for a CommonRepositoryImpl and passing it to
 * CommonModule.provideCommonRepository. Each get() call requests a value from repositoryProvider
 * again. Whether that value is a new instance depends on how that provider is scoped.
 */
package de.landetro.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.common.repository.CommonRepository;
import de.landetro.common.repository.CommonRepositoryImpl;

import javax.inject.Provider;

public final class CommonModule_ProvideCommonRepositoryFactory implements Factory<CommonRepository> {
  private final CommonModule module;

  private final Provider<CommonRepositoryImpl> repositoryProvider;

  public CommonModule_ProvideCommonRepositoryFactory(CommonModule module,
      Provider<CommonRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommonRepository get() {
    return provideCommonRepository(module, repositoryProvider.get());
  }

  public static CommonModule_ProvideCommonRepositoryFactory create(CommonModule module,
      Provider<CommonRepositoryImpl> repositoryProvider) {
    return new CommonModule_ProvideCommonRepositoryFactory(module, repositoryProvider);
  }

  public static CommonRepository provideCommonRepository(CommonModule instance,
      CommonRepositoryImpl repository) {
    // checkNotNullFromProvides throws if the module returns null, so a null repository is never
    // handed out through this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonRepository(repository));
  }
}
