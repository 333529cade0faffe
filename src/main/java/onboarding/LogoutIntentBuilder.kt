/*
 * Builds an intent that reopens OnboardingActivity with the AUTOMATIC_LOGOUT extra, clearing
 * activities above it so it can be started from any Context.
 */
package onboarding

import android.content.Context
import android.content.Intent

import de.landetro.common.view.ActivityArgs

import de.landetro.onboarding.OnboardingActivity

class LogoutIntentBuilder(
  private val automaticLogout: Boolean
) : ActivityArgs {
  override fun intent(activity: Context): Intent = Intent(activity, OnboardingActivity::class.java)
      .apply {
        putExtra("AUTOMATIC_LOGOUT", automaticLogout)
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
      }
}
