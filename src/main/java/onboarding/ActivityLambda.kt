/*
 * Packs two OnboardingActivity callbacks into one function object, with caseIndex choosing the
 * branch. Index 0 turns the AUTOMATIC_LOGOUT intent extra (false when absent) into a
 * LogoutIntentBuilder. Any other index clears insightResult and calls navController.k(), or posts
 * to a view model LiveData, and then returns Unit.
 */
package onboarding

import de.landetro.onboarding.OnboardingActivity
import de.landetro.onboarding.R

class ActivityLambda(
  private val activity: OnboardingActivity,
  private val caseIndex: Int
) : () -> Any {
  override fun invoke(): Any = when (caseIndex) {
    0 ->
      activity.intent.getBooleanExtra("AUTOMATIC_LOGOUT", false)
          .let { automaticLogout ->
            LogoutIntentBuilder(automaticLogout)
          }
    else -> (activity::viewModel.get()).let { vm ->
      (activity::navController.get()).let { nav ->
        if (nav.e()?.h == R.id.tag_selection_fragment) {
          (activity::viewModel.get()).run { insightResult.value = null }
          activity.navController.k()
        } else when {
          (vm.consentRequired.value == true) -> vm.consentAccepted.postValue(true)
          vm.readyToFinish -> vm.navigateNext.postValue(Unit)
          else -> Unit
        }
      }
      Unit
    }
  }
}
