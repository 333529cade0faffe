/*
 * Registers OnboardingLegalViewModel in two maps keyed by its class: BindsModule binds the
 * instance as a ViewModel, and KeyModule supplies a constant true entry.
 */
package de.landetro.onboarding.legal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingLegalViewModel_HiltModules {
  private OnboardingLegalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body; Dagger uses the existing binding for
     * OnboardingLegalViewModel as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnboardingLegalViewModel.class)
    public abstract ViewModel binds(OnboardingLegalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingLegalViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
