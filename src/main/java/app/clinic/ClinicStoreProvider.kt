/*
 * Returns one of the ClinicActivity's view model objects by index: 0 gives the default provider
 * factory, 1 gives the view model store, and any other index gives the default creation extras.
 */
package app.clinic

import de.landetro.treatment.clinic.ClinicActivity
import kotlin.jvm.internal.Lambda

internal class ClinicStoreProvider(
    private val activity: ClinicActivity,
    private val index: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (this.index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
