package app.results.generator

import android.content.Context
import android.content.Intent
import app.ui.IntentFactory
import de.landetro.results.ui.generator.ResultGeneratorActivity

data class ResultGeneratorActivityArgs(
        val sessionId: String
) : IntentFactory {

    /**
     * Builds the intent that opens [ResultGeneratorActivity] with the session id as extra.
     */
    override fun createIntent(activity: Context): Intent =
            Intent(activity, ResultGeneratorActivity::class.java).apply {
                // Whatever reads the session id has to use this exact key.
                putExtra("ARGUMENT_SESSION_ID", sessionId)
            }
}
