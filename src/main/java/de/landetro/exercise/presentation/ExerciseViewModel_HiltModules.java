/*
 * Registers ExerciseViewModel with Dagger's map multibindings under its class key. BindsModule
 * adds the view model to a map of ViewModel, and KeyModule adds a true entry under the same key to
 * a map of booleans.
 */
package de.landetro.exercise.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExerciseViewModel_HiltModules {
  private ExerciseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExerciseViewModel.class)
    public abstract ViewModel binds(ExerciseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExerciseViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
