/*
 * Supplies the navigation action from the Alsavia onboarding screen to the Gallalix screen as a
 * NavDirections value that carries no arguments.
 */
package de.landetro.onboarding.alsavia;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.landetro.onboarding.R;

public class OnboardingAlsaviaFragmentDirections {
  private OnboardingAlsaviaFragmentDirections() {
  }

  public static NavDirections actionOnboardingAlsaviaFragmentToOnboardingGallalixFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_onboardingAlsaviaFragment_to_onboardingGallalixFragment);
  }
}
