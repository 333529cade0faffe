/*
 * Exposes network availability as a LiveData boolean. While it has active observers, it listens
 * through ConnectivityManager for internet-capable Wi-Fi or cellular networks, posting true when
 * one becomes available and false when one is lost.
 */
package de.landetro.common.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.LiveData

class CheckConnectionLiveData(private val cm: ConnectivityManager) : LiveData<Boolean>() {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            this@CheckConnectionLiveData.postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            this@CheckConnectionLiveData.postValue(false)
        }
    }

    constructor(application: Application) : this(
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    )

    /**
     * The callback is registered only while the LiveData is active and is removed in onInactive,
     * so it does not outlive its observers. No value is set until the first callback arrives.
     */
    override fun onActive() {
        super.onActive()
        val builder = NetworkRequest.Builder()
        builder
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        cm.registerNetworkCallback(builder.build(), networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        cm.unregisterNetworkCallback(networkCallback)
    }
}
