/*
 * Holds two Dagger modules that register GenericTreatmentInfoViewModel under its class key.
 * BindsModule binds the view model, typed as ViewModel, into a class-keyed map. KeyModule puts
 * true under the same key into a Boolean map. The private constructors prevent instantiation.
 */
package de.landetro.treatment.genericinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GenericTreatmentInfoViewModel_HiltModules {
  private GenericTreatmentInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GenericTreatmentInfoViewModel.class)
    public abstract ViewModel binds(GenericTreatmentInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenericTreatmentInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
