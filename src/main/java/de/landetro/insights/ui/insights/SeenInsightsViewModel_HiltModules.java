/*
 * Registers SeenInsightsViewModel under its class key in two Dagger multibinding maps. BindsModule
 * adds the view model as a ViewModel, and KeyModule adds true for the same key.
 */
package de.landetro.insights.ui.insights;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SeenInsightsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; only its nested
   * modules are used.
   */
  private SeenInsightsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SeenInsightsViewModel.class)
    public abstract ViewModel binds(SeenInsightsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SeenInsightsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
