/*
 * Registers SignupViewModel in Dagger multibinding maps. BindsModule puts the view model into a
 * ViewModel map keyed by its class, and KeyModule puts a true flag under the same class key in a
 * boolean map.
 */
package de.landetro.authorization.ui.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignupViewModel_HiltModules {
  private SignupViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignupViewModel.class)
    public abstract ViewModel binds(SignupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
