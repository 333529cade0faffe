/*
 * Registers StatisticsViewModel in two class-keyed maps. KeyModule puts a true marker under the
 * view model's class, and BindsModule binds the view model itself as a ViewModel under the same
 * key. LazyClassKey keys the entries by class.
 */
package de.landetro.statistics.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StatisticsViewModel_HiltModules {
  private StatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StatisticsViewModel.class)
    public static boolean provide() {
      // The value is constant, so the entry's key is the only information it adds.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StatisticsViewModel.class)
    public abstract ViewModel binds(StatisticsViewModel vm);
  }
}
