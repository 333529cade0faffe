/*
 * Builds an explicit Intent for InsightGeneratorActivity, so code that takes any ActivityArgs can
 * launch that screen.
 */
package de.landetro.onboarding.insight

import android.content.Context
import android.content.Intent

import de.landetro.common.view.ActivityArgs

class InsightGeneratorActivityArgs : ActivityArgs {
    override fun intent(activity: Context): Intent {
        return Intent(activity, InsightGeneratorActivity::class.java)
    }
}
