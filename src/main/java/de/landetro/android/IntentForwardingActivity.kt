/*
 * Routes every incoming intent to StarterActivity and then closes itself. onCreate and onNewIntent
 * both end in forwardIntent; onNewIntent first hands the intent to Batch. For a data path whose
 * first segment is "ul" and which has at least one more segment, the rest of the path is saved as
 * the user's pending path before the same intent is sent on to StarterActivity.
 */
package de.landetro.android

import android.content.Intent
import android.os.Bundle
import com.batch.android.Batch
import javax.inject.Inject
import unnamed.IntentContextListener
import unnamed.UserState
import unnamed.kl1
import unnamed.od
import unnamed.op4
import unnamed.pc5
import unnamed.s3

class IntentForwardingActivity : od(), kl1 {

    @Volatile
    var componentManager: s3? = null
    val componentLock = Any()

    init {
        addOnContextAvailableListener(IntentContextListener(this, 15))
    }

    var injected = false

    @Inject
    lateinit var user: UserState

    override fun getDefaultViewModelProviderFactory(): op4 =
        pc5.j(this, super.getDefaultViewModelProviderFactory())

    fun componentManager(): s3 {
        // Double-checked locking: the volatile field lets most calls skip the lock, and the second
        // null check stops two threads from each creating an instance.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = s3(this)
                }
            }
        }
        return componentManager!!
    }

    fun forwardIntent(intent: Intent) {
        val path = intent.data?.pathSegments
        // Example: segments [ul, shop, 42] store "shop/42", but a lone [ul] has size 1 and stores
        // nothing.
        if (path != null
            && path.size > 1
            && path[0] == "ul"
        ) {
            user.component.pendingPath = path.drop(1).joinToString("/")
        }
        // The received intent is changed in place, so its data and extras go on to
        // StarterActivity.
        intent
            .setClass(this, StarterActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // forwardIntent reads the injected user, so it runs only after injectOnCreate has called
        // super.onCreate.
        injectOnCreate(savedInstanceState)
        forwardIntent(intent)
    }

    fun injectOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().c()
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().a()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Batch.onNewIntent(this, intent)
        forwardIntent(intent)
    }

    override fun t(): Any = componentManager().t()
}
