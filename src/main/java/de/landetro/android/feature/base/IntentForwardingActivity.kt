/*
 * Runs handleIntent for both the first intent and any later one, so every launch ends with that
 * intent rerouted to the starter screen and this activity finished; onNewIntent also hands the
 * intent to Batch first.
 */
package de.landetro.android.feature.base

import android.content.Intent
import android.os.Bundle
import com.batch.android.Batch
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.data.User
import javax.inject.Inject

@AndroidEntryPoint
class IntentForwardingActivity : Hilt_IntentForwardingActivity() {

    @Inject
    lateinit var user: User

    // Stores the user id of "ul" deep links, then forwards the intent to the starter screen.
    fun handleIntent(intent: Intent) {
        intent.data?.pathSegments?.let { sliced ->
            if (sliced.size > 1 && sliced[0] == "ul") {
                // For a path /ul/abc/def this stores "abc/def"; a path of only /ul stores nothing.
                user.setDeeplinkId(sliced.drop(1).joinToString(separator = "/"))
            }
        }
        intent.setClass(this, StarterActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Batch.onNewIntent(this, intent)
        handleIntent(intent)
    }
}
