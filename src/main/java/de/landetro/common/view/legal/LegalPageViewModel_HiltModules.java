/*
 * Registers LegalPageViewModel in two Dagger map multibindings keyed by its class. KeyModule puts
 * a true flag into a map of booleans, and BindsModule puts the view model itself into a map of
 * ViewModel.
 */
package de.landetro.common.view.legal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LegalPageViewModel_HiltModules {
  private LegalPageViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LegalPageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LegalPageViewModel.class)
    public abstract ViewModel binds(LegalPageViewModel vm);
  }
}
