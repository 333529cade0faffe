/*
 * Registers ResultGeneratorViewModel in two Dagger maps under a lazy class key. BindsModule maps
 * the key to the view model as a ViewModel, and KeyModule maps the same key to true. The outer
 * class is never instantiated.
 */
package de.landetro.results.ui.generator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResultGeneratorViewModel_HiltModules {
  private ResultGeneratorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResultGeneratorViewModel.class)
    public abstract ViewModel binds(ResultGeneratorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResultGeneratorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
