/*
 * Builds a ResponseValidator for Dagger. get() pulls a GsonUtil from its provider and passes it to
 * ApplicationModule.provideResponseValidator through the static helper. No result is cached, so
 * each get() resolves GsonUtil and calls the module again.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.core.data.api.ResponseValidator;
import de.landetro.core.utils.GsonUtil;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResponseValidatorFactory implements Factory<ResponseValidator> {
  private final ApplicationModule module;

  private final Provider<GsonUtil> utilProvider;

  public ApplicationModule_ProvideResponseValidatorFactory(ApplicationModule module,
      Provider<GsonUtil> utilProvider) {
    this.module = module;
    this.utilProvider = utilProvider;
  }

  @Override
  public ResponseValidator get() {
    // GsonUtil is resolved only when a validator is requested, not when the factory is built, so
    // this factory can be wired before any GsonUtil exists.
    return provideResponseValidator(module, utilProvider.get());
  }

  public static ApplicationModule_ProvideResponseValidatorFactory create(ApplicationModule module,
      Provider<GsonUtil> utilProvider) {
    return new ApplicationModule_ProvideResponseValidatorFactory(module, utilProvider);
  }

  public static ResponseValidator provideResponseValidator(ApplicationModule instance,
      GsonUtil util) {
    return Preconditions.checkNotNullFromProvides(instance.provideResponseValidator(util));
  }
}
