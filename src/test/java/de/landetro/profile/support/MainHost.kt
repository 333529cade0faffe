package de.landetro.profile.support

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.testing.clickText
import de.landetro.android.testing.shownTexts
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

/**
 * Logs a user in on [server], opens MainActivity's profile tab and taps the drawn rows titled
 * [rows] in turn, as a user does (scrolling down to a row below the screen); MainActivity's content.
 */
fun openFromProfile(server: ApiServer, vararg rows: String): View {
    logInOnboardedAccount(server)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.openProfile()
    val content = activity.findViewById<View>(android.R.id.content)!!
    rows.forEach { row ->
        waitUntil { (row in shownTexts(content)).also { if (!it) scrollDown(content) } }
        clickText(content, row)
    }
    return content
}

private fun scrollDown(view: View) {
    if (!view.isShown) return
    if (view is RecyclerView) view.scrollBy(0, view.height / 2)
    else if (view is ViewGroup) (0 until view.childCount).forEach { scrollDown(view.getChildAt(it)) }
}
