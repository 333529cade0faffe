/*
 * Resolves drawable ids by name and memoises them in a shared Hashtable, with every lookup and
 * insert done under its lock.
 */
package de.landetro.common.utils

import android.content.Context
import java.util.Hashtable

object ResourceIdentifierUtils {

    private val cache = Hashtable<String, Int>()

    fun getDrawableId(context: Context, name: String): Int = getResourceId(context, name)

    private fun getResourceId(context: Context, name: String?): Int {
        // A null name returns 0 without touching the cache.
        name ?: return 0
        synchronized(cache) {
            cache[name]?.let {
                return it
            }
            var id = 0
            try {
                id = context.resources.getIdentifier(name, "drawable", context.packageName)
                // A result of 0 for an unknown name is cached too. A thrown RuntimeException
                // leaves no entry and returns 0.
                cache[name] = id
            } catch (e: RuntimeException) {
                /* empty on purpose */
            }
            return id
        }
    }
}
