/*
 * Opens the information screen from the profile's Information row. It passes once all four rows
 * are shown: CE marking, licenses, privacy policy and instructions for use. The waitUntil is the
 * test's only check.
 */
package de.landetro.profile.info.presentation

import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.support.openFromProfile
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opened from the profile, the information screen draws its rows. */
@RunWith(RobolectricTestRunner::class)
class AdditionalInfoFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun drawsTheInformationRows() {
        val content = openFromProfile(server, "Information")
        waitUntil { shownTexts(content).containsAll(listOf("CE marking", "Licenses", "Privacy policy", "Instructions for use")) }
    }
}
