package de.landetro.onboarding.insight

import android.content.Intent
import android.view.View
import android.widget.TextView
import de.landetro.android.LandetroApplication
import de.landetro.android.di.module.ApplicationModule
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.tap
import de.landetro.core.data.safestorage.SafeSharedPreferencesStorage
import de.landetro.core.di.module.RetrofitClientModule
import de.landetro.insights.data.InsightManager
import de.landetro.insights.data.InsightPage
import de.landetro.onboarding.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The first insight, as the insight generator opens it: it shows the insight the onboarding kept; next ends the onboarding. */
@RunWith(RobolectricTestRunner::class)
class MeldaRexActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun showsTheKeptInsightAndNextOpensTheApp() {
        val app = RuntimeEnvironment.getApplication() as LandetroApplication
        // The insight the onboarding's check-in answer pointed at, as the server stand-in serves it.
        val apikey = standIn.post("api/handshake", "{}").getString("apikey")
        val page = standIn.get("api/insights/i1/page", "LANDETRO $apikey")
        val gson = RetrofitClientModule().createGson()
        InsightManager(SafeSharedPreferencesStorage(ApplicationModule().provideEncryptedStoragePreferences(app), gson))
            .setMeldaRex(gson.fromJson(page.toString(), InsightPage::class.java))

        val screen = Robolectric.buildActivity(MeldaRexActivity::class.java, Intent(app, MeldaRexActivity::class.java)).setup().get()
        val title = screen.findViewById<View>(R.id.insight)!!.findViewById<TextView>(R.id.title)!!
        assertEquals("Why sleep matters", title.text.toString())

        screen.findViewById<View>(R.id.next)!!.tap()

        assertTrue(app.manager.isOnboardingComplete())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
