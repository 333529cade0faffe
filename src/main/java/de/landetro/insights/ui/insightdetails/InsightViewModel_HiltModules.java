/*
 * Registers InsightViewModel in two Dagger multibinding maps under the same class key. BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps it to true.
 */
package de.landetro.insights.ui.insightdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InsightViewModel_HiltModules {
  private InsightViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InsightViewModel.class)
    public abstract ViewModel binds(InsightViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsightViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
