package de.landetro.settings.ui.colors

import androidx.recyclerview.widget.RecyclerView
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.settings.R
import de.landetro.profile.support.openInMain
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The colours screen lists the colour themes. */
@RunWith(RobolectricTestRunner::class)
class ColorsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun listsTheColourThemes() {
        val fragment = openInMain(server, ColorsFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.colorsRecycler)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
