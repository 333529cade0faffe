/*
 * Network callback whose behaviour depends on callbackType; networkApiWrapper is cast to the type
 * that callbackType expects, so a mismatched pair fails with a ClassCastException at the first
 * callback. NetworkViewModel registers an instance with type 0.
 */
package app.support

import android.net.ConnectivityManager
import android.net.Network
import connection.ConnectionMonitor
import scheduling.Scheduler
import tasks.DeferredRunnable
import threading.HandlerProvider
import ui.click.ConnectionStateRunnable

// callbackType selects the behaviour: 0 updates a NetworkViewModel, 1 notifies a ConnectionMonitor on loss,
// any other value posts the connection state to a handler.
class NetworkAvailabilityCallback(
    private val networkApiWrapper: Any,
    private val callbackType: Int
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (callbackType) {
            0 -> {
                // Only type 0 calls the superclass hooks; the other types skip them.
                super.onAvailable(network)
                (networkApiWrapper as NetworkViewModel).i(true)
            }
            // Type 1 ignores a network becoming available and reacts only to loss.
            1 -> Unit
            else -> HandlerProvider.handler().post(ConnectionStateRunnable(2, this, true))
        }
    }

    override fun onLost(network: Network) {
        when (callbackType) {
            0 -> {
                super.onLost(network)
                (networkApiWrapper as NetworkViewModel).i(false)
            }
            1 -> {
                val monitor = networkApiWrapper as ConnectionMonitor
                // For type 1 the loss is not handled at once: Scheduler runs a DeferredRunnable
                // holding the monitor and the value 5 after a 1000 ms delay.
                Scheduler.runDelayed(DeferredRunnable(monitor, 5), 1000L)
            }
            else -> HandlerProvider.handler().post(ConnectionStateRunnable(2, this, false))
        }
    }
}
