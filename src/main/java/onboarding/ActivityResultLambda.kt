/*
 * Dispatches four OnboardingActivity result callbacks by caseIndex, casting the argument to the
 * type each case expects, so pairing an index with the wrong argument type throws. Case 0 records
 * a granted permission. Case 1 opens the starter activity. Case 2 opens the main activity or
 * navigates to the insights-generated screen. The last case sets the root view's bottom padding
 * from keyboard visibility.
 */
package onboarding

import android.app.Activity

import de.landetro.onboarding.OnboardingActivity
import de.landetro.onboarding.R

import app.intent.a_2

class ActivityResultLambda(
  private val activity: OnboardingActivity,
  private val caseIndex: Int
) : (Any?) -> Any {
  override fun invoke(p0: Any?): Any = when (caseIndex) {
    0 -> (p0 as a_2)
        .let { result ->
          (activity::viewModel.get())
              .let { vm ->
                if (result.a == Activity.RESULT_OK) {
                  // Only RESULT_OK changes state; any other result code leaves the user and the
                  // LiveData untouched.
                  vm.user.markPermissionGranted()
                  vm.permissionGranted.postValue(Unit)
                }
              }
        }
    1 -> (p0 as Unit).let {
      activity.navigator.openStarterActivity()
      activity.finish()
    }
    2 ->
      (p0 as Boolean).let { done ->
        if (done) {
          activity.navigator.openMainActivity(null)
          activity.finish()
        } else {
          activity.navController.i(R.id.insights_generated_fragment, null)
        }
      }
    else -> (p0 as Boolean).let { keyboardVisible ->
      (activity::bindingDelegate.get()).value.root
          .let { root ->
            // No bottom padding while the keyboard is shown
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight,
                if (keyboardVisible) {
                  0
                } else {
                  (activity::pendingCount.get())
                })
          }
    }
  }
}
