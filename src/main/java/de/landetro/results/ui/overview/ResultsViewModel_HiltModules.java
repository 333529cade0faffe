/*
 * Registers ResultsViewModel in two Dagger maps under a lazy class key. BindsModule binds the view
 * model as a ViewModel entry, and KeyModule maps the same key to true. The outer class is never
 * instantiated.
 */
package de.landetro.results.ui.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResultsViewModel_HiltModules {
  private ResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResultsViewModel.class)
    public abstract ViewModel binds(ResultsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResultsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
