/*
 * Registers OnboardingNotificationsViewModel in Dagger multibinding maps keyed by its class.
 * BindsModule maps that key to the view model, typed as ViewModel. KeyModule maps the same key to
 * true.
 */
package de.landetro.onboarding.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingNotificationsViewModel_HiltModules {
  private OnboardingNotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingNotificationsViewModel.class)
    public abstract ViewModel binds(OnboardingNotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingNotificationsViewModel.class)
    public static boolean provide() {
      // The value is a constant true, so each entry in this map carries nothing beyond its class
      // key.
      return true;
    }
  }
}
