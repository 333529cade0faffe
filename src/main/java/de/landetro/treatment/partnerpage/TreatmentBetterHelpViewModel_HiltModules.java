/*
 * Holds two Dagger modules that register the partner-page view model under its class key.
 * BindsModule puts the view model itself into a ViewModel map, and KeyModule maps the same class
 * key to true in a Boolean map.
 */
package de.landetro.treatment.partnerpage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TreatmentBetterHelpViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two modules, so it is never
   * instantiated.
   */
  private TreatmentBetterHelpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TreatmentBetterHelpViewModel.class)
    public abstract ViewModel binds(TreatmentBetterHelpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TreatmentBetterHelpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
