/*
 * Creates a Urls object from an Android Context. get fetches the context from its provider on each
 * call and builds a new Urls through newInstance, so this factory caches nothing.
 */
package de.landetro.common.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Urls_Factory implements Factory<Urls> {
  private final Provider<Context> contextProvider;

  public Urls_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Urls get() {
    return newInstance(contextProvider.get());
  }

  public static Urls_Factory create(Provider<Context> contextProvider) {
    return new Urls_Factory(contextProvider);
  }

  public static Urls newInstance(Context context) {
    return new Urls(context);
  }
}
