/*
 * Registers ClinicViewModel in two Dagger multibinding maps under the same lazily resolved class
 * key: one module binds the instance as a ViewModel, the other adds a constant true.
 */
package de.landetro.treatment.clinic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClinicViewModel_HiltModules {
  private ClinicViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClinicViewModel.class)
    public abstract ViewModel binds(ClinicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClinicViewModel.class)
    public static boolean provide() {
      // The value never varies, so this entry records nothing beyond the presence of the class
      // key.
      return true;
    }
  }
}
