package app.push.batch

import com.batch.android.Batch
import com.batch.android.BatchEventDispatcher
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import java.util.Locale

/**
 * Forwards Batch events, with the non-empty string values of their push bundle, as tracked events.
 */
class BatchEventForwarder : BatchEventDispatcher {

    /**
     * The event name uses Locale.ROOT, so the lowercased type does not change with the device
     * language.
     */
    override fun dispatchEvent(type: Batch.EventDispatcher.Type, payload: Batch.EventDispatcher.Payload) {
        val bundle = payload.pushPayload?.pushBundle
        val params = mutableListOf<String>()

        // Without a push bundle, the event is logged with no parameters.
        bundle?.keySet()?.forEach { key ->
            val value = bundle.getString(key)
            // getString gives null for non-string values, so those keys and empty strings are
            // skipped.
            if (!value.isNullOrEmpty()) {
                // Keys are passed on without their utm_ prefix, each followed by its value.
                params.add(key.removePrefix("utm_"))
                params.add(value)
            }
        }

        FirebaseAnalyticsUtils.event(
            "batch_${type.name.lowercase(Locale.ROOT)}",
            *params.toTypedArray()
        )
    }
}
