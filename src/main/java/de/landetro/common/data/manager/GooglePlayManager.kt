package de.landetro.common.data.manager

import android.content.Context

import com.google.android.gms.common.GoogleApiAvailability

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Manages Google Play Services availability.
 *
 * This class provides a way to check the status of Google Play Services on the device.
 * It is designed to be injected as a dependency.
 *
 * @constructor Creates a [GooglePlayManager] instance.
 * @param context The application context, injected using [ApplicationContext].
 */
class GooglePlayManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Returns the current state of Google Play Services, as determined by
     * [GoogleApiAvailability.isGooglePlayServicesAvailable].
     */
    fun playServicesState(): Int =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
}
