/*
 * Groups two Dagger modules keyed by the DifferentInsuranceProviderViewModel class. BindsModule
 * places the view model, seen as ViewModel, into a class-keyed map. KeyModule contributes true
 * under the same key to a Boolean map. Private constructors keep all three classes from being
 * instantiated.
 */
package de.landetro.treatment.insuranceproviders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DifferentInsuranceProviderViewModel_HiltModules {
  private DifferentInsuranceProviderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DifferentInsuranceProviderViewModel.class)
    public abstract ViewModel binds(DifferentInsuranceProviderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DifferentInsuranceProviderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
