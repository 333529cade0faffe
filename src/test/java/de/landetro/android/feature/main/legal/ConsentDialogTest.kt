package de.landetro.android.feature.main.legal

import de.landetro.android.testing.windowRect
import de.landetro.android.testing.idleUntil
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.R
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.authorization.ServerStandIn
import de.landetro.common.view.widget.LoadingButton
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentDialogTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun mainScreenAsksForTheNewConsentsAndClosesOnceTheyAreSent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = { activity.supportFragmentManager.findFragmentByTag("ConsentDialog") as ConsentDialog? }

        // The new account has not accepted the current terms, so the main screen asks for them.
        assertTrue("consent dialog shown", idleUntil { dialog()?.view != null })
        val view = dialog()!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.consent_option_list)!!
        // Two mandatory consents and the optional AppsFlyer and Batch ones, under their two group headers.
        assertTrue("consents listed", idleUntil { list.childCount == 6 })
        val next = view.findViewById<LoadingButton>(R.id.consentNext)!!
        // The next button is drawn inside the dialog's window, under the scrolling consents.
        assertTrue(next.height > 0 && windowRect(next).bottom <= view.rootView.height)
        assertFalse(next.isEnabled)

        listOf(1, 2).forEach { list.getChildAt(it).findViewById<SwitchCompat>(R.id.consentStatus)!!.isChecked = true }
        assertTrue(next.isEnabled)
        synchronized(server) { // the stand-in answers once this block ends: meanwhile the button shows it is sending
            next.binding.button.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            assertTrue("sending shown", next.binding.loading.isShown && next.binding.loading.height > 0)
        }

        assertTrue("dialog closed after the consents were sent", idleUntil { dialog()?.dialog?.isShowing != true })
    }
}
