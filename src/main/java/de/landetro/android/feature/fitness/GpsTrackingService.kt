/*
 * Keeps GPS location updates flowing while the service is alive, from create to destroy, without
 * any client binding to it. onCreate registers one shared listener with the system
 * LocationManager, and onDestroy unregisters that same instance. Each fix the listener receives is
 * converted by LocationConverter and handed to the LocationPublisher singleton. onStartCommand
 * returns START_STICKY, which asks the system to recreate the service if it is killed.
 */
package de.landetro.android.feature.fitness

import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.IBinder

import d.a.a_2
import de.landetro.android.feature.common.LocationReceiver

class GpsTrackingService: Service() {

    private lateinit var locationManager: LocationManager
    /**
     * Built with the service object, before onCreate runs; removeUpdates in onDestroy needs this
     * same instance to stop the updates.
     */
    private val locationListener: LocationReceiver = GpsLocationListener()

    class GpsLocationListener: LocationReceiver() {
        override fun onLocationChanged(location: Location) {
            LocationPublisher
                    .getInstance()
                    .publish(LocationConverter.convertFromLocation(location))
        }
    }

    override fun onCreate() {
        super.onCreate()
        locationManager = applicationContext
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A missing location permission raises SecurityException, and a device without a GPS
        // provider raises IllegalArgumentException; both are passed to a_2.b, and the service
        // stays up without updates.
        try {
            // every 15 minutes or after 5 meters
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    900000L,
                    5.0f,
                    locationListener)
        } catch (sec: SecurityException) {
            a_2.b("Fail to request location update, ignore $sec")
        } catch (iae: IllegalArgumentException) {
            a_2.b("Gps provider does not exists, %s ", iae.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            locationManager.removeUpdates(locationListener)
        } catch (ignore: Exception) {
            a_2.b("Fail to remove location listner, ignore $ignore")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return Service.START_STICKY
    }

    // Binding is not supported, the service is only started.
    fun createBinder(intent: Intent): Void? {
        return null
    }

    override fun onBind(intent: Intent): IBinder? {
        // createBinder always returns null, and casting null to IBinder? succeeds, so binding is
        // refused.
        return createBinder(intent) as IBinder?
    }
}
