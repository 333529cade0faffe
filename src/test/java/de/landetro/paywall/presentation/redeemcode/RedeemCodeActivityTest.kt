/*
 * Exercises the redeem-code screen for the logged-in account on the ServerStandIn's server. The
 * first test sends an expired code and expects the expired error with the field enabled again. It
 * then sends a valid code and expects the activity to finish with RESULT_OK and that code in the
 * returned ValidateVoucherModel. The second test types a code, recreates the activity and expects
 * next to be enabled, so the typed text must survive recreation.
 */
package de.landetro.paywall.presentation.redeemcode

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.idleUntil
import de.landetro.authorization.ServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import de.landetro.paywall.R
import de.landetro.paywall.data.ValidateVoucherModel
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class RedeemCodeActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun theServerRefusesAnExpiredCodeAndAcceptsAValidOne() {
        val controller = Robolectric.buildActivity(RedeemCodeActivity::class.java, RedeemCodeActivityArgs().intent(RuntimeEnvironment.getApplication())).setup()
        val activity = controller.get()
        val code = activity.findViewById<EditText>(R.id.code)!!
        val error = activity.findViewById<TextView>(R.id.error)!!
        // The redeem button inside the loading button takes the taps.
        val next = activity.findViewById<android.view.ViewGroup>(R.id.next)!!.let { button ->
            (0 until button.childCount).map(button::getChildAt).first { it is android.widget.Button }
        }

        code.setText("OLDCODE")
        next.performClick()
        // Waiting for the field to be enabled again, not only for the error, lets the first
        // request finish before a new code is typed.
        assertTrue("refused", idleUntil { error.isShown && code.isEnabled })
        assertEquals(activity.getString(R.string.subscription_redemption_code_error_expired), error.text.toString())

        code.setText("WELCOME2024")
        next.performClick()
        assertTrue("accepted", idleUntil { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The voucher comes back under the PRODUCTS_EXTRA key, and its code must be the one typed.
        val voucher = shadowOf(activity).resultIntent.getParcelableExtra("PRODUCTS_EXTRA", ValidateVoucherModel::class.java)!!
        assertEquals("WELCOME2024", voucher.code)
    }

    @Test
    fun aTypedCodeCanStillBeSentAfterARotation() {
        val controller = Robolectric.buildActivity(RedeemCodeActivity::class.java, RedeemCodeActivityArgs().intent(RuntimeEnvironment.getApplication())).setup()
        controller.get().findViewById<EditText>(R.id.code)!!.setText("WELCOME2024")
        // recreate() destroys the activity and builds a new one, as a rotation does, so
        // controller.get() now returns the new instance.
        controller.recreate()
        assertTrue(controller.get().findViewById<View>(R.id.next)!!.isEnabled)
    }
}
