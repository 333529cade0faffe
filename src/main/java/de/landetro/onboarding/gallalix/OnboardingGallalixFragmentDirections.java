/*
 * Supplies the navigation action from the Gallalix onboarding screen to the notifications screen
 * as a NavDirections value that carries only an action id.
 */
package de.landetro.onboarding.gallalix;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.landetro.onboarding.R;

public class OnboardingGallalixFragmentDirections {
  private OnboardingGallalixFragmentDirections() {
  }

  public static NavDirections actionOnboardingGallalixFragmentToOnBoardingNotificationsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_onboardingGallalixFragment_to_onBoardingNotificationsFragment);
  }
}
