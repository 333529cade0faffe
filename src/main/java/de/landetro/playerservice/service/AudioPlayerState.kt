/*
 * Models player states and commands as a sealed hierarchy, so a when over it can cover every case.
 * Only Init and UpdateProgress carry a value.
 */
package de.landetro.playerservice.service

sealed class AudioPlayerState {
    data class Init(val duration: Int) : AudioPlayerState()
    data object Play : AudioPlayerState()
    data object Pause : AudioPlayerState()
    data object Close : AudioPlayerState()
    data class UpdateProgress(val newProgress: Int) : AudioPlayerState()
    data object Refresh : AudioPlayerState()
    data object Finish : AudioPlayerState()
    data object Backward : AudioPlayerState()
    data object Forward : AudioPlayerState()
}
