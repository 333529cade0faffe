package de.landetro.profile.support

import android.os.Looper
import androidx.fragment.app.Fragment
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * Logs a user in on [server], opens MainActivity and pushes [fragment] the way the profile and
 * settings navigators do (openModuleFragment).
 */
fun <F : Fragment> openInMain(server: ApiServer, fragment: F): F {
    logInOnboardedAccount(server)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.openProfile()
    activity.openModuleFragment(fragment)
    idleUntil { fragment.isResumed }
    return fragment
}

/** Runs the main looper until [done] holds; the screens load on background threads from the server stand-in. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}
