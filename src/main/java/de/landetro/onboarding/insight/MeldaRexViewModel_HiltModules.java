/*
 * Registers MeldaRexViewModel in two maps keyed by its class: BindsModule puts the view model into
 * a ViewModel map, and KeyModule puts true into a Boolean map.
 */
package de.landetro.onboarding.insight;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two map bindings that register MeldaRexViewModel under its class key.
 */
public final class MeldaRexViewModel_HiltModules {
  private MeldaRexViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MeldaRexViewModel.class)
    public abstract ViewModel binds(MeldaRexViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MeldaRexViewModel.class)
    public static boolean provide() {
      // A constant marker value, identical on every call.
      return true;
    }
  }
}
