/*
 * Turns the platform MeasurementManager's callback calls into suspend functions. Each call that
 * works suspends with suspendCancellableCoroutine and passes the manager a MeasurementExecutor(0)
 * and a ContinuationOutcomeReceiver that wraps the continuation. The web source, web trigger and
 * deletion methods ignore their request and call the matching unsupported function inside the
 * suspension.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import compat.unsupportedDeletion
import compat.unsupportedWebSource
import compat.unsupportedWebTrigger
import continuation.ContinuationOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient {
    val manager: MeasurementManager

    constructor(context: Context) {
        manager = context.getSystemService(MeasurementManager::class.java)
    }

    /**
     * The event may be null; it is passed to the manager unchanged.
     */
    suspend fun registerSource(uri: Uri, event: InputEvent?) {
        suspendCancellableCoroutine { continuation ->
            manager.registerSource(uri, event, MeasurementExecutor(0), ContinuationOutcomeReceiver(continuation))
        }
    }

    suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine { continuation ->
            manager.registerTrigger(uri, MeasurementExecutor(0), ContinuationOutcomeReceiver(continuation))
        }
    }

    suspend fun registerWebSource(request: WebSourceRequest) {
        // The explicit Any type argument is required because the block never hands the
        // continuation to anything that could infer a result type.
        suspendCancellableCoroutine<Any> {
            unsupportedWebSource()
        }
    }

    suspend fun registerWebTrigger(request: WebTriggerRequest) {
        suspendCancellableCoroutine<Any> {
            unsupportedWebTrigger()
        }
    }

    suspend fun deleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Any> {
            unsupportedDeletion()
        }
    }

    /**
     * The status comes back as the value the continuation is resumed with through the receiver.
     */
    suspend fun getApiStatus(): Int {
        return suspendCancellableCoroutine { continuation ->
            manager.getMeasurementApiStatus(MeasurementExecutor(0), ContinuationOutcomeReceiver(continuation))
        }
    }
}
