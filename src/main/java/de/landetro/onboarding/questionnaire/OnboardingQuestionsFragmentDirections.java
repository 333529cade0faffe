/*
 * Supplies the navigation action from the questions screen to the Alsavia screen. It is an
 * argument-free NavDirections built from that action's resource id.
 */
package de.landetro.onboarding.questionnaire;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.landetro.onboarding.R;

public class OnboardingQuestionsFragmentDirections {
  private OnboardingQuestionsFragmentDirections() {
  }

  public static NavDirections actionOnboardingQuestionsFragmentToOnboardingAlsaviaFragment() {
    return new ActionOnlyNavDirections(R.id.action_onboardingQuestionsFragment_to_onboardingAlsaviaFragment);
  }
}
