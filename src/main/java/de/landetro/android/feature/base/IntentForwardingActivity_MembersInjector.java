/*
 * Fills an IntentForwardingActivity's injected User field. injectMembers resolves a User from the
 * provider and writes it through the static injectUser, which other wiring can also call with a
 * User it already has.
 */
package de.landetro.android.feature.base;

import dagger.MembersInjector;

import de.landetro.common.data.User;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class IntentForwardingActivity_MembersInjector implements MembersInjector<IntentForwardingActivity> {
    private final Provider<User> userProvider;

    public IntentForwardingActivity_MembersInjector(Provider<User> userProvider) {
        this.userProvider = userProvider;
    }

    @Override
    public void injectMembers(IntentForwardingActivity instance) {
        // A User is resolved on each call, so two injected activities may get different Users
        // unless the User binding is scoped.
        IntentForwardingActivity_MembersInjector.injectUser(instance, userProvider.get());
    }

    public static MembersInjector<IntentForwardingActivity> create(Provider<User> userProvider) {
        return new IntentForwardingActivity_MembersInjector(userProvider);
    }

    public static void injectUser(IntentForwardingActivity instance, User user) {
        // Assigns the field directly, so the field must stay non-private for this code to compile.
        instance.user = user;
    }
}
