/*
 * Provides CrashManager instances built from FirebaseCrashlytics and a CommonManager. get pulls
 * both from their providers and hands them to newInstance. create and the constructor only store
 * the providers, so no Crashlytics instance is requested until get runs.
 */
package de.landetro.common.data.manager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashManager_Factory implements Factory<CrashManager> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CommonManager> managerProvider;

  public CrashManager_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CommonManager> managerProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CrashManager get() {
    // Crashlytics is resolved before the manager, so a failure in obtaining it stops construction
    // before any CommonManager is requested.
    return newInstance(crashlyticsProvider.get(), managerProvider.get());
  }

  public static CrashManager_Factory create(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CommonManager> managerProvider) {
    return new CrashManager_Factory(crashlyticsProvider, managerProvider);
  }

  public static CrashManager newInstance(FirebaseCrashlytics crashlytics, CommonManager manager) {
    return new CrashManager(crashlytics, manager);
  }
}
