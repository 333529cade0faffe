/*
 * Supplies the argument-free navigation action from the welcome screen to the legal screen. It
 * wraps that action's resource id in an ActionOnlyNavDirections.
 */
package de.landetro.onboarding.welcome;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.landetro.onboarding.R;

public class OnboardingWelcomeFragmentDirections {
  private OnboardingWelcomeFragmentDirections() {
  }

  public static NavDirections actionOnboardingWelcomeFragmentToOnboardingLegalFragment() {
    return new ActionOnlyNavDirections(R.id.action_onboardingWelcomeFragment_to_onboardingLegalFragment);
  }
}
