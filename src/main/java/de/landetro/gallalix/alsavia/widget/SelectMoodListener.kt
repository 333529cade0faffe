/*
 * Callback for a chosen mood and its position, and set positions.
 */
package de.landetro.gallalix.alsavia.widget

import de.landetro.common.model.Mood

interface SelectMoodListener {
    fun onMoodSelected(mood: Mood, selectedPosition: Int)
    fun onPositionsSet(moods: String)
}
