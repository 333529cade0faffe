/*
 * Registers AdditionalInfoViewModel under its class key in two maps: BindsModule contributes the
 * view model itself as a ViewModel, and KeyModule contributes true under the same key.
 */
package de.landetro.profile.info.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdditionalInfoViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private AdditionalInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdditionalInfoViewModel.class)
    public abstract ViewModel binds(AdditionalInfoViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdditionalInfoViewModel.class)
    public static boolean provide() {
      // Always true; the key's presence in the map is what carries meaning.
      return true;
    }
  }
}
