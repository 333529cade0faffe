/*
 * Holds two modules that register GallalixViewModel under the same lazy class key in two maps. One
 * maps the key to the view model itself, typed as a ViewModel. The other maps the key to a
 * constant true flag.
 */
package de.landetro.gallalix.gallalix;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers GallalixViewModel in the ViewModel map under its class key.
 */
public final class GallalixViewModel_HiltModules {
  private GallalixViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GallalixViewModel.class)
    public abstract ViewModel binds(GallalixViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GallalixViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
