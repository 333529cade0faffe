/*
 * Registers CytaTixViewModel with Hilt's view model support through two map entries keyed by its
 * class: one supplies the instance, and one marks the class as injectable.
 */
package de.landetro.results.ui.result.cytatix;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CytaTixViewModel_HiltModules {
  private CytaTixViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CytaTixViewModel.class)
    public abstract ViewModel binds(CytaTixViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the key, not the value, is what marks this class for Hilt.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CytaTixViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
