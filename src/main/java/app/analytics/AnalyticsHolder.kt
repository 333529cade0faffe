/*
 * Keeps one FirebaseAnalytics instance for the whole process. The first call to getAnalytics
 * builds it from the app object returned by n0_2.t(), and every later call returns that same
 * instance.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import h5.n0_2

abstract class AnalyticsHolder private constructor() {
    companion object {
        private val lock = Any()

        /**
         * Volatile, so a thread that reads outside the lock sees an instance fully assigned by
         * another thread.
         */
        @Volatile
        private var analyticsInstance: FirebaseAnalytics? = null

        /**
         * Lazily creates the shared [FirebaseAnalytics] instance, guarded by double-checked locking.
         */
        fun getAnalytics(): FirebaseAnalytics {
            if (analyticsInstance == null) {
                synchronized(lock) {
                    // Checked again inside the lock because another thread may have created the
                    // instance while this one was waiting.
                    if (analyticsInstance == null) {
                        val firebaseApp = n0_2.t()
                        firebaseApp.a()
                        analyticsInstance = FirebaseAnalytics.getInstance((firebaseApp.a))

                    }
                }
            }

            return analyticsInstance!!
        }
    }
}
