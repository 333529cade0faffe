/*
 * Singleton holding shared tag data; it stays null until a caller assigns it.
 */
package de.landetro.gallalix.data.manager

import de.landetro.gallalix.data.GallalixTags

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GallalixManager @Inject constructor() {
    var gallalixTags: GallalixTags? = null
}
