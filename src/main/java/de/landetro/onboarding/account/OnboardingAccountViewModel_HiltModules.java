/*
 * Registers the account view model in two maps keyed by its class. KeyModule puts the value true
 * under that key, and BindsModule maps the same key to the view model instance.
 */
package de.landetro.onboarding.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingAccountViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules.
   */
  private OnboardingAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingAccountViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingAccountViewModel.class)
    public abstract ViewModel binds(OnboardingAccountViewModel vm);
  }
}
