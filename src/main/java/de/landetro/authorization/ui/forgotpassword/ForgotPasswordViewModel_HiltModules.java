/*
 * Registers ForgotPasswordViewModel with Hilt. BindsModule puts the view model into a map of
 * ViewModel values, and KeyModule adds a true entry to a map of booleans. Both entries use the
 * same lazy class key, so the two maps stay aligned on which view model classes are present.
 */
package de.landetro.authorization.ui.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForgotPasswordViewModel_HiltModules {
    private ForgotPasswordViewModel_HiltModules() {}

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(ForgotPasswordViewModel.class)
        public abstract ViewModel binds(ForgotPasswordViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(ForgotPasswordViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
