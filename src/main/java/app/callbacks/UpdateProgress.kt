/*
 * Event carrying a seek target position and an optional controller flag.
 */
package app.callbacks

data class UpdateProgress @JvmOverloads constructor(
    val newProgress: Int,
    val isControllerActive: Boolean? = null,
) : PlayerEvent()
