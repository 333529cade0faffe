/*
 * Reduces a login or signup activity result to one Boolean LiveData that the screen observes. Only
 * RESULT_OK is handled, and any other code leaves the value unchanged. The value becomes true when
 * the user is already onboarded, or when the caller's flag is true, and in that case completion is
 * also saved to the user. Otherwise it is false.
 */
package de.landetro.onboarding.account

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.landetro.common.data.OnboardingStep
import de.landetro.common.data.User
import javax.inject.Inject

class OnboardingAccountViewModel
@Inject
constructor(private val user: User) : ViewModel() {

  var isOnboardingCompleted: MutableLiveData<Boolean> = MutableLiveData()

  // Example: RESULT_OK with an unfinished user and onboardingCompleted true saves completion and
  // posts true.
  fun loginResult(result: ActivityResult, onboardingCompleted: Boolean) {
    when (result.resultCode) {
      Activity.RESULT_OK ->
        if (user.isOnboardingComplete()) {
          isOnboardingCompleted.postValue(true)
        } else {
          checkUserBlockStatus(onboardingCompleted)
        }
    }
  }

  fun setQuestionIntroductionStep() {
    user.setOnboardingStep(OnboardingStep.QUESTIONS_INTRODUCTION)
  }

  private fun checkUserBlockStatus(onboardingCompleted: Boolean) {
    if (onboardingCompleted) {
      onBoardingCompleted()
    } else {
      isOnboardingCompleted.postValue(false)
    }
  }

  private fun onBoardingCompleted() {
    user.setOnboardingComplete()
    isOnboardingCompleted.postValue(true)
  }
}
