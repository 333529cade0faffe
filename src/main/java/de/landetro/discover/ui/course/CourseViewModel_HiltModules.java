/*
 * Registers CourseViewModel in two Dagger map multibindings keyed lazily by its class. BindsModule
 * maps the key to the ViewModel instance, and KeyModule maps the same key to the constant true.
 */
package de.landetro.discover.ui.course;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseViewModel_HiltModules {
  private CourseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseViewModel.class)
    public abstract ViewModel binds(CourseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseViewModel.class)
    public static boolean provide() {
      // Fixed map value for this key.
      return true;
    }
  }
}
