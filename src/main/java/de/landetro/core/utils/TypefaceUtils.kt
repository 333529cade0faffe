/*
 * Loads fonts by file name from the assets fonts folder and keeps one Typeface per name in a
 * shared cache, with every lookup done under the cache lock.
 */
package de.landetro.core.utils

import android.content.Context
import android.graphics.Typeface

import java.util.Hashtable

object TypefaceUtils {

    private val cache = Hashtable<String, Typeface>()

    fun get(context: Context, name: String): Typeface {
        synchronized(cache) {
            if (!cache.containsKey(name)) {
                try {
                    val assets = context.assets
                    val tf = Typeface.createFromAsset(assets, String.format("fonts/%s", name))
                    cache[name] = tf
                } catch (e: RuntimeException) {
                    return Typeface.DEFAULT
                }
            }
            // The key is present here, having been found or just stored under the lock.
            return cache[name]!!
        }
    }
}
