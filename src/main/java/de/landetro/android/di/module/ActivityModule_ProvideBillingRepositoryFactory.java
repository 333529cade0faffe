/*
 * Supplies a BillingRepository by handing a BillingRepositoryImpl from its provider to the
 * activity module's provideBillingRepository. Callers either build an instance through create and
 * call get, or call the static provideBillingRepository when they already hold an implementation.
 * Both paths end in the same module call and the same null check.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.paywall.data.repository.BillingRepositoryImpl;
import de.landetro.paywall.domain.repository.BillingRepository;

import javax.inject.Provider;

public final class ActivityModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  private final ActivityModule module;

  private final Provider<BillingRepositoryImpl> repositoryProvider;

  public ActivityModule_ProvideBillingRepositoryFactory(ActivityModule module,
      Provider<BillingRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillingRepository get() {
    // Nothing is cached here, so every get asks repositoryProvider for a value and runs the module
    // method again.
    return provideBillingRepository(module, repositoryProvider.get());
  }

  public static ActivityModule_ProvideBillingRepositoryFactory create(ActivityModule module,
      Provider<BillingRepositoryImpl> repositoryProvider) {
    return new ActivityModule_ProvideBillingRepositoryFactory(module, repositoryProvider);
  }

  public static BillingRepository provideBillingRepository(ActivityModule instance,
      BillingRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingRepository(repository));
  }
}
