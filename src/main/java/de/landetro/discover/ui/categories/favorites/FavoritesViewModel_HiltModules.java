/*
 * Registers FavoritesViewModel in two Dagger map multibindings, each keyed lazily by its class.
 * BindsModule maps the key to the ViewModel instance, and KeyModule maps the same key to the
 * constant true.
 */
package de.landetro.discover.ui.categories.favorites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavoritesViewModel.class)
    public abstract ViewModel binds(FavoritesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavoritesViewModel.class)
    public static boolean provide() {
      // The constant is the map value for this key, and no input changes it.
      return true;
    }
  }
}
