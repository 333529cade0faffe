package de.landetro.profile.managedata.selvira;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelviRaViewModel_HiltModules {
  private SelviRaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers SelviRaViewModel's class as a key. Only the key's presence counts, and the
     * boolean carries no further meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelviRaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the class-keyed ViewModel map that Hilt looks up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelviRaViewModel.class)
    public abstract ViewModel binds(SelviRaViewModel vm);
  }
}
