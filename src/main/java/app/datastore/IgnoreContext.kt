/*
 * Migration producer that ignores its Context and always returns an empty list.
 */
package app.datastore

import android.content.Context

object IgnoreContext : Function1<Context, List<Nothing>> {
    override fun invoke(context: Context): List<Nothing> {
        return emptyList()
    }
}
