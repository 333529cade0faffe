package de.landetro.dashboard.ui.calendar.years;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class YearsCalendarViewModel_HiltModules {
  private YearsCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value is only a marker. The map key is what registers YearsCalendarViewModel as
     * a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(YearsCalendarViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under the same class key as the marker above.
     */
    @Binds
    @IntoMap
    @LazyClassKey(YearsCalendarViewModel.class)
    public abstract ViewModel binds(YearsCalendarViewModel vm);
  }
}
