/*
 * Registers UserToolTestViewModel in two class-keyed maps. BindsModule maps the class to the view
 * model as a ViewModel, and KeyModule maps the same class to true. Both use LazyClassKey with the
 * same class.
 */
package de.landetro.android.feature.usertooltest.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserToolTestViewModel_HiltModules {
  private UserToolTestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserToolTestViewModel.class)
    public abstract ViewModel binds(UserToolTestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserToolTestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
