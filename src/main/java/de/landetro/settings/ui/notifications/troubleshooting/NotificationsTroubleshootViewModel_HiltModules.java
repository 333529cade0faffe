/*
 * Registers NotificationsTroubleshootViewModel in two maps keyed by its class. BindsModule maps
 * the key to the view model itself, typed as ViewModel. KeyModule maps the same key to a boolean,
 * so the class can be looked up without building the view model.
 */
package de.landetro.settings.ui.notifications.troubleshooting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationsTroubleshootViewModel_HiltModules {
  private NotificationsTroubleshootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationsTroubleshootViewModel.class)
    public abstract ViewModel binds(NotificationsTroubleshootViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationsTroubleshootViewModel.class)
    public static boolean provide() {
      // The value is constant, so only the presence of the class key in that map is meaningful.
      return true;
    }
  }
}
