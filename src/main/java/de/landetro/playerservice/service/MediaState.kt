/*
 * Models media states as a sealed hierarchy: a fixed initial state, readiness with a duration,
 * progress, a playing flag, and close.
 */
package de.landetro.playerservice.service

sealed class MediaState {
    data object Initial : MediaState()
    data class Ready(val duration: Int) : MediaState()
    data class Progress(val progress: Int) : MediaState()
    data class Playing(val isPlaying: Boolean) : MediaState()
    data object Close : MediaState()
}
