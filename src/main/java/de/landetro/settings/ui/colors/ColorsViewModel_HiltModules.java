/*
 * Registers ColorsViewModel in two maps keyed by class. KeyModule contributes a true entry under
 * that class, and BindsModule binds the view model as a ViewModel under the same key. Both use
 * @LazyClassKey, so the two entries line up.
 */
package de.landetro.settings.ui.colors;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ColorsViewModel_HiltModules {
  private ColorsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ColorsViewModel.class)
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
    @LazyClassKey(ColorsViewModel.class)
    public abstract ViewModel binds(ColorsViewModel vm);
  }
}
