package de.landetro.profile.support

import androidx.fragment.app.Fragment
import de.landetro.authorization.waitUntil
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import org.robolectric.Robolectric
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
    waitUntil { fragment.isResumed }
    return fragment
}
