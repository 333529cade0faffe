/*
 * Assembles a CommonManager from six collaborators: Storage, SafeStorage, AppStorage, Gson,
 * RemoteConfigTestTool and AuthManager. The constructor only stores the providers. Nothing is
 * resolved until get, which fetches all six and calls newInstance. The UserFeatures, User and
 * CrashManager factories each take a CommonManager provider, so how often this get runs depends on
 * how those providers are scoped.
 */
package de.landetro.common.data.manager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import de.landetro.common.utils.RemoteConfigTestTool;
import de.landetro.core.data.manager.AuthManager;
import de.landetro.core.data.safestorage.SafeStorage;
import de.landetro.core.data.storage.AppStorage;
import de.landetro.core.data.storage.Storage;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonManager_Factory implements Factory<CommonManager> {
  private final Provider<Storage> storageProvider;

  private final Provider<SafeStorage> safeStorageProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RemoteConfigTestTool> remoteConfigTestToolProvider;

  private final Provider<AuthManager> authManagerProvider;

  public CommonManager_Factory(Provider<Storage> storageProvider,
      Provider<SafeStorage> safeStorageProvider, Provider<AppStorage> appStorageProvider,
      Provider<Gson> gsonProvider, Provider<RemoteConfigTestTool> remoteConfigTestToolProvider,
      Provider<AuthManager> authManagerProvider) {
    this.storageProvider = storageProvider;
    this.safeStorageProvider = safeStorageProvider;
    this.appStorageProvider = appStorageProvider;
    this.gsonProvider = gsonProvider;
    this.remoteConfigTestToolProvider = remoteConfigTestToolProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CommonManager get() {
    // All six providers are queried on each call, in parameter order. If any of them throws, no
    // CommonManager is built and the exception reaches the caller.
    return newInstance(storageProvider.get(), safeStorageProvider.get(), appStorageProvider.get(), gsonProvider.get(), remoteConfigTestToolProvider.get(), authManagerProvider.get());
  }

  public static CommonManager_Factory create(Provider<Storage> storageProvider,
      Provider<SafeStorage> safeStorageProvider, Provider<AppStorage> appStorageProvider,
      Provider<Gson> gsonProvider, Provider<RemoteConfigTestTool> remoteConfigTestToolProvider,
      Provider<AuthManager> authManagerProvider) {
    return new CommonManager_Factory(storageProvider, safeStorageProvider, appStorageProvider, gsonProvider, remoteConfigTestToolProvider, authManagerProvider);
  }

  // Static entry point for callers that already hold the six dependencies. It passes them straight
  // to the constructor without checks.
  public static CommonManager newInstance(Storage storage, SafeStorage safeStorage,
      AppStorage appStorage, Gson gson, RemoteConfigTestTool remoteConfigTestTool,
      AuthManager authManager) {
    return new CommonManager(storage, safeStorage, appStorage, gson, remoteConfigTestTool, authManager);
  }
}
