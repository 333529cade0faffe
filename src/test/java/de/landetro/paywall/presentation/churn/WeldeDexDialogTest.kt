/*
 * Checks that a churn discount offer clicked on the dashboard opens WeldeDexDialog, and that its
 * item list ends up showing the pricing error text. MainActivity is built for the logged-in
 * account. The test waits until the dashboard is the current tab and has a view, because the click
 * handler is called on that fragment directly.
 */
package de.landetro.paywall.presentation.churn

import android.view.View
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.authorization.ServerStandIn
import de.landetro.dashboard.ui.DashboardFragment
import de.landetro.paywall.R
import de.landetro.paywall.data.DiscountOffer
import de.landetro.paywall.data.OfferType
import de.landetro.paywall.data.PromoGoogleOffer
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class WeldeDexDialogTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun churnOfferOpensFromTheDashboardAndTheUnpaidStoreHasNoOfferToSell() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { (activity.tabHelper.currentFrag as? DashboardFragment)?.view != null })
        val dashboard = activity.tabHelper.currentFrag as DashboardFragment

        // The dashboard's offer card of a churn offer.
        dashboard.onDiscountOfferClicked(
            DiscountOffer("churn-1", OfferType.CHURN, "Stay with us", null, null, "de.minddoc.premium.12", "churn50",
                listOf(PromoGoogleOffer("de.minddoc.premium.12", listOf("churn50"))))
        )

        // This is a lambda rather than a value: the dialog joins the dashboard's child fragments
        // only after the click. Each call looks it up again and gives null until then.
        val dialog = { dashboard.childFragmentManager.fragments.filterIsInstance<WeldeDexDialog>().firstOrNull() }
        assertTrue("dialog shown", idleUntil { dialog()?.dialog?.isShowing == true })
        val items = dialog()!!.requireView().findViewById<View>(R.id.churnItems)!!
        assertTrue("offer items: ${shownTexts(items)}", idleUntil {
            activity.getString(R.string.subs_pricing_error_text) in shownTexts(items)
        })
    }
}
