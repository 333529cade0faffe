/*
 * Carries the session id into ResultGeneratorActivity: intent() writes it under one extra key, and
 * deserializeFrom reads the same key back.
 */
package de.landetro.results.ui.generator

import android.content.Context
import android.content.Intent
import de.landetro.common.view.ActivityArgs

data class ResultGeneratorActivityArgs(
    val sessionId: String
) : ActivityArgs {

    override fun intent(activity: Context): Intent {
        return Intent(activity, ResultGeneratorActivity::class.java).apply {
            putExtra("ARGUMENT_SESSION_ID", sessionId)
        }
    }

    companion object {
        /**
         * An absent extra yields an empty session id instead of null, so the field stays non-null.
         */
        fun deserializeFrom(intent: Intent): ResultGeneratorActivityArgs {
            return ResultGeneratorActivityArgs(
                sessionId = intent.getStringExtra("ARGUMENT_SESSION_ID") ?: ""
            )
        }
    }
}
