/*
 * Registers SelmevoViewModel through two modules that share the same lazy class key. BindsModule
 * maps the key to the view model in a map of ViewModel, and KeyModule maps it to true in a
 * separate map of booleans. The outer class and both modules have private constructors and serve
 * only as holders for these declarations.
 */
package de.landetro.selmevo.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelmevoViewModel_HiltModules {
  private SelmevoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds SelmevoViewModel to the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelmevoViewModel.class)
    public abstract ViewModel binds(SelmevoViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelmevoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
