/*
 * Holds one shared counting idling resource so that tests wait while app work is running. Callers
 * pair increment with decrement, and the optional tags are only logged.
 */
package de.landetro.common.utils

import androidx.test.espresso.idling.CountingIdlingResource

import timber.log.Timber

object EspressoIdlingResource {

    @JvmField
    val countingIdlingResource = CountingIdlingResource("RESOURCE")

    fun increment(tag: String? = null) {
        countingIdlingResource.increment()
        Timber.d("LandetroIdlingResource, increment: $tag")
    }

    fun decrement(tag: String? = null) {
        Timber.d("LandetroIdlingResource, decrement: $tag")
        // Skipping the decrement when the resource is idle keeps extra calls from pushing the
        // counter below zero.
        if (!countingIdlingResource.isIdleNow) {
            countingIdlingResource.decrement()
        }
    }
}
