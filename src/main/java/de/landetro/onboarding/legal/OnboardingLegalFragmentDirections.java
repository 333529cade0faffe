/*
 * Supplies the navigation action from the legal onboarding screen to the account screen as a
 * NavDirections value with no arguments.
 */
package de.landetro.onboarding.legal;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.landetro.onboarding.R;

public class OnboardingLegalFragmentDirections {
  private OnboardingLegalFragmentDirections() {
  }

  public static NavDirections actionOnboardingLegalFragmentToOnboardingAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_onboardingLegalFragment_to_onboardingAccountFragment);
  }
}
