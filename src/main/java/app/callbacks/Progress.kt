/*
 * Player state carrying a playback position and an optional controller flag.
 */
package app.callbacks

data class Progress @JvmOverloads constructor(
    val progress: Int,
    val isControllerActive: Boolean? = null,
) :
    PlayerState()
