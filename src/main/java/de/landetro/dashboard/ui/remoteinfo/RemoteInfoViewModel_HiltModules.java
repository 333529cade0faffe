/*
 * Registers RemoteInfoViewModel in two Dagger map multibindings keyed by its class through
 * LazyClassKey. KeyModule contributes the value true under that key. BindsModule binds the view
 * model itself as a ViewModel under the same key.
 */
package de.landetro.dashboard.ui.remoteinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemoteInfoViewModel_HiltModules {
  private RemoteInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoteInfoViewModel.class)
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
    @LazyClassKey(RemoteInfoViewModel.class)
    public abstract ViewModel binds(RemoteInfoViewModel vm);
  }
}
