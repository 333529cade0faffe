/*
 * Zero-argument supplier that returns one of GallalixActivity's view model pieces by kind: 0 the
 * default factory, 1 the view model store, and any other kind the default creation extras.
 */
package app.mood

import de.landetro.gallalix.gallalix.GallalixActivity
import kotlin.jvm.internal.Lambda as LambdaBase

internal class GallalixViewModelProvider(
    private val activity: GallalixActivity,
    private val kind: Int
) : LambdaBase<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
