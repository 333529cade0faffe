/*
 * Supplies the argument-free navigation action from the questionnaire intro screen to the
 * questions screen. Its action id is wrapped in ActionOnlyNavDirections, which a NavController can
 * navigate with.
 */
package de.landetro.onboarding.questionnaire;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.landetro.onboarding.R;

public class OnboardingQuestionsIntroFragmentDirections {
  private OnboardingQuestionsIntroFragmentDirections() {
  }

  public static NavDirections actionOnboardingQuestionsIntroFragmentToOnboardingQuestionsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_onboardingQuestionsIntroFragment_to_onboardingQuestionsFragment);
  }
}
