/*
 * Returns the FragNavController's current fragment cast to the requested class, or null if there
 * is none or it has another type.
 */
package de.landetro.core.extensions

import com.ncapdevi.fragnav.FragNavController

fun <T> FragNavController.currentFragment(type: Class<T>): T? =
    currentFrag?.let { fragment ->
        try {
            type.cast(fragment)
        } catch (e: ClassCastException) {
            null
        }
    }
