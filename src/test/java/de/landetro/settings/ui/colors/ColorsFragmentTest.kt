package de.landetro.settings.ui.colors

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import de.landetro.android.LandetroApplication
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.common.data.UserFeatures
import de.landetro.common.style.Colors
import de.landetro.profile.support.openFromProfile
import de.landetro.settings.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The colours screen (profile, settings) draws one row a theme with its five mood colours and
 * marks the current theme; a tap on another row picks that theme.
 */
@RunWith(RobolectricTestRunner::class)
class ColorsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun drawsTheThemesAndPicksOne() {
        val content = openFromProfile(server, "Settings", "Colors")
        waitUntil { rows(content).size == 3 }
        val swatches = rows(content).map { row ->
            row.findViewById<ViewGroup>(R.id.colorsContainer)!!.children.filter { it.isShown }.map { it.backgroundTintList!!.defaultColor }.toList()
        }
        assertEquals(listOf(5, 5, 5), swatches.map { it.size })
        assertEquals(3, swatches.toSet().size)
        assertEquals(listOf(true, false, false), marks(content))

        rows(content)[2].performClick()
        // The theme is stored and MainActivity recreated under it, back on the colours screen with the picked theme marked.
        waitUntil { UserFeatures((RuntimeEnvironment.getApplication() as LandetroApplication).manager).theme() is Colors.MindDoc }
        val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        val shown = recreated.findViewById<View>(android.R.id.content)!!
        waitUntil { marks(shown) == listOf(false, false, true) }
    }

    private fun rows(content: View) = content.findViewById<RecyclerView>(R.id.colorsRecycler)?.children.orEmpty()
        .filter { it.findViewById<View>(R.id.colorsContainer) != null }.toList()

    private fun marks(content: View) = rows(content).map { it.findViewById<View>(R.id.checkmark)!!.isShown }
}
