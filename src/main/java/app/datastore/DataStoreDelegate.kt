/*
 * Lazily builds one PreferencesDataStoreWrapper per delegate instance and serves it as a property
 * delegate on a Context. The first read creates the store under a lock, and later reads return the
 * cached instance.
 */
package app.datastore

import android.content.Context
import app.clinic.ViewModelFactoryLambda
import app.decode.DecodeUtils
import app.preferences.PreferencesDataStoreWrapper
import app.support3.CommonUtils
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class DataStoreDelegate(val name: String,
                        val corruptionHandler: DecodeUtils?,
                        val produceMigrations: (Context) -> List<Any?>,
                        val scope: CoroutineScope
) {

    /**
     * Volatile so that a store written inside the lock is seen by threads taking the unlocked fast
     * path.
     */
    @Volatile
    var store: PreferencesDataStoreWrapper? = null

    val lock = Any()

    operator fun getValue(thisRef: Context, property: KProperty<*>): PreferencesDataStoreWrapper {
        return store ?: synchronized(lock) {
            // Rechecked inside the lock so two threads that both missed the fast path build only
            // one store.
            if (store == null) {
                val applicationContext = thisRef.applicationContext
                store = CommonUtils.createDataStore(
                        corruptionHandler,
                        produceMigrations(applicationContext),
                        scope,
                        ViewModelFactoryLambda(applicationContext, 26, this)
                )
            }
            store!!
        }
    }
}
