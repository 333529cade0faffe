/*
 * Registers ExerciseAnswersViewModel in Dagger's map multibindings, keyed by its class.
 * BindsModule contributes the instance as a ViewModel, and KeyModule contributes true under the
 * same key.
 */
package de.landetro.exercise.presentation.answers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExerciseAnswersViewModel_HiltModules {
  private ExerciseAnswersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExerciseAnswersViewModel.class)
    public abstract ViewModel binds(ExerciseAnswersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExerciseAnswersViewModel.class)
    public static boolean provide() {
      // The value is fixed; the entry exists to record the class key in the boolean map.
      return true;
    }
  }
}
