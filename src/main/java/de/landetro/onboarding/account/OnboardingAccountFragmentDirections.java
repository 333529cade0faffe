/*
 * Supplies the navigation action that leaves the onboarding account screen. A static factory wraps
 * a single action id in directions that carry no arguments.
 */
package de.landetro.onboarding.account;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.landetro.onboarding.R;

@SuppressWarnings("unused")
public class OnboardingAccountFragmentDirections {

    private OnboardingAccountFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionOnboardingAccountFragmentToOnboardingQuestionsIntroFragment() {
        // Each call returns a new directions object with an empty argument set.
        return new ActionOnlyNavDirections(R.id.action_onboardingAccountFragment_to_onboardingQuestionsIntroFragment);
    }
}
