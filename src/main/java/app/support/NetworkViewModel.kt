/*
 * Turns system connectivity events into a Boolean value: g registers a type-0
 * NetworkAvailabilityCallback, which passes true to i when a network becomes available and false
 * when it is lost, and h unregisters it.
 */
package app.support

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.E_2

class NetworkViewModel(application: Application) : E_2<Boolean>() {

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * One callback object for the view model's lifetime, so h unregisters exactly the instance
     * that g registered.
     */
    private val networkCallback = NetworkAvailabilityCallback(this, 0)

    // Starts listening for internet connectivity over Wi-Fi or cellular
    override fun g() {
        // The transport types are alternatives, so either Wi-Fi or cellular matches, while the
        // internet capability is required.
        val builder = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        connectivityManager.registerNetworkCallback(builder,
            networkCallback
        )
    }

    // Stops listening for connectivity changes
    override fun h() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
