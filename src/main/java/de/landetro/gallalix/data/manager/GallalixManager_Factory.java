/*
 * Supplies GallalixManager objects through Dagger's Factory interface: get and newInstance build a
 * new manager on each call, while create returns one shared factory from a lazily initialized
 * holder.
 */
package de.landetro.gallalix.data.manager;

import dagger.internal.Factory;

public final class GallalixManager_Factory implements Factory<GallalixManager> {
  @Override
  public GallalixManager get() {
    return newInstance();
  }

  public static GallalixManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GallalixManager newInstance() {
    return new GallalixManager();
  }

  private static final class InstanceHolder {
    private static final GallalixManager_Factory INSTANCE = new GallalixManager_Factory();
  }
}
