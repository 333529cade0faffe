package de.landetro.core.utils

/**
 * Singleton object for overriding stuff in debug mode
 */
object DebugMode {

    /**
     * The user input for the custom region in debug mode
     * or null if there is no custom region.
     */
    var customRegion: String? = null
}
