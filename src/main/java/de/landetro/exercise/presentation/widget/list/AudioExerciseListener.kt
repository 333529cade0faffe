/*
 * Callback contract the audio list row uses to send player actions, setup texts and user seek
 * positions.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.playerservice.service.AudioPlayerState

interface AudioExerciseListener {
    fun playerActionListener(action: AudioPlayerState)
    fun setupPlayer(position: Int, title: String?, text: String?)
    fun updatePlayer(position: Int)
}
