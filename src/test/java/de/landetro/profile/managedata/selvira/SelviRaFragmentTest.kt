/*
 * Opens the third-party tools screen through Manage data and follows the marketing analysis
 * consent end to end. Clicking its label must set the manager's marketing tracking flag, check the
 * row's switch and give AppsFlyerUtils an ID. Going back and opening the screen again must show
 * the switch still checked. The marketingSwitch helper finds the switch by its row label on every
 * call, so it keeps working after the list is rebuilt.
 */
package de.landetro.profile.managedata.selvira

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.LandetroApplication
import de.landetro.android.testing.clickText
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.R
import de.landetro.profile.support.openFromProfile
import de.landetro.thirdpartytracking.AppsFlyerUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The third-party tools screen (profile, manage data) lists the server's consents; switching
 * marketing analysis on stores the consent on the server and starts AppsFlyer.
 */
@RunWith(RobolectricTestRunner::class)
class SelviRaFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun marketingConsentIsStoredAndStartsTracking() {
        val content = openFromProfile(server, "Manage data", "Third-party tools")
        waitUntil { shownTexts(content).containsAll(listOf("Usage analysis", "Crash reports", "Marketing analysis", "Messages")) }
        assertFalse(marketingSwitch(content).isChecked)

        clickText(content, "Marketing analysis")
        val app = RuntimeEnvironment.getApplication() as LandetroApplication
        // The wait is on the stored flag rather than on the switch, so the switch assertion after
        // it sees the finished click.
        waitUntil { app.manager.marketingTrackingEnabled() }
        assertTrue(marketingSwitch(content).isChecked)
        assertNotNull(AppsFlyerUtils.appsFlyerID)

        // Opened again, the list comes from the server, which holds the consent.
        (content.context as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitUntil { "Third-party tools" in shownTexts(content) }
        clickText(content, "Third-party tools")
        waitUntil { "Marketing analysis" in shownTexts(content) && marketingSwitch(content).isChecked }
    }

    /**
     * Only the recycler's attached children are searched, so the row must be laid out, and first()
     * throws when no row carries that label.
     */
    private fun marketingSwitch(content: View): SwitchCompat =
        content.findViewById<RecyclerView>(R.id.selviRaRecycler)!!.children
            .first { it.findViewById<TextView>(R.id.label)!!.text == "Marketing analysis" }
            .findViewById<SwitchCompat>(R.id.status)!!
}
