/*
 * Assembles a CrashManager from a FirebaseCrashlytics instance and a CommonManager, the only
 * two-dependency factory in this group. get resolves both providers and passes them to the static
 * provideCrashManager. That method calls the application module and rejects a null result. The
 * Crashlytics provider can be backed by the factory that builds FirebaseCrashlytics from the
 * module alone.
 */
package de.landetro.android.di.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.common.data.manager.CommonManager;
import de.landetro.common.data.manager.CrashManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCrashManagerFactory implements Factory<CrashManager> {
  private final ApplicationModule module;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CommonManager> managerProvider;

  public ApplicationModule_ProvideCrashManagerFactory(ApplicationModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CommonManager> managerProvider) {
    this.module = module;
    this.crashlyticsProvider = crashlyticsProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CrashManager get() {
    // Java evaluates arguments from left to right, so crashlyticsProvider is asked before
    // managerProvider on every call; a provider that throws stops the call before the module runs.
    return provideCrashManager(module, crashlyticsProvider.get(), managerProvider.get());
  }

  public static ApplicationModule_ProvideCrashManagerFactory create(ApplicationModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<CommonManager> managerProvider) {
    return new ApplicationModule_ProvideCrashManagerFactory(module, crashlyticsProvider, managerProvider);
  }

  public static CrashManager provideCrashManager(ApplicationModule instance,
      FirebaseCrashlytics crashlytics, CommonManager manager) {
    // A null CrashManager from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashManager(crashlytics, manager));
  }
}
