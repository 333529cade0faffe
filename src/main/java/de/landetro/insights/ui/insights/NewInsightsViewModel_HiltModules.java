/*
 * Registers NewInsightsViewModel in two Dagger multibinding maps keyed by its class. BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package de.landetro.insights.ui.insights;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewInsightsViewModel_HiltModules {
  private NewInsightsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; the NewInsightsViewModel passed in is itself the bound ViewModel
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NewInsightsViewModel.class)
    public abstract ViewModel binds(NewInsightsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewInsightsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
