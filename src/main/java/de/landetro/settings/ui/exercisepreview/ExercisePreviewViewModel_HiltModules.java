/*
 * Registers ExercisePreviewViewModel in two maps keyed by class. KeyModule adds a true marker
 * under that class, and BindsModule binds the view model as a ViewModel under the same
 * @LazyClassKey. The matching keys pair the two entries.
 */
package de.landetro.settings.ui.exercisepreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExercisePreviewViewModel_HiltModules {
  private ExercisePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExercisePreviewViewModel.class)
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
    @LazyClassKey(ExercisePreviewViewModel.class)
    public abstract ViewModel binds(ExercisePreviewViewModel vm);
  }
}
