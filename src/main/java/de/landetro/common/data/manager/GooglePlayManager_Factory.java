/*
 * Dagger factory that turns an Android Context into a GooglePlayManager. The context provider is
 * its only dependency.
 */
package de.landetro.common.data.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePlayManager_Factory implements Factory<GooglePlayManager> {
  private final Provider<Context> contextProvider;

  public GooglePlayManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayManager get() {
    // A new GooglePlayManager is constructed on every call, so any sharing of one instance must
    // come from scoping wherever this factory is used.
    return newInstance(contextProvider.get());
  }

  public static GooglePlayManager_Factory create(Provider<Context> contextProvider) {
    return new GooglePlayManager_Factory(contextProvider);
  }

  public static GooglePlayManager newInstance(Context context) {
    return new GooglePlayManager(context);
  }
}
