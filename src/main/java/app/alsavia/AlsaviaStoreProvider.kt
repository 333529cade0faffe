/*
 * Returns one of three view-model objects from the fragment's host activity, chosen by the index
 * fixed at construction, so one class can supply the store, creation extras or factory.
 */
package app.alsavia

import base.LambdaBase
import de.landetro.gallalix.alsavia.AlsaviaFragment

class AlsaviaStoreProvider(private val fragment: AlsaviaFragment, private val index: Int) : LambdaBase(0),
    Function0<Any> {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                val activity = fragment.requireActivity()
                return activity.viewModelStore
            }
            1 -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelCreationExtras
            }
            else -> {
                val activity = fragment.requireActivity()
                return activity.defaultViewModelProviderFactory
            }
        }
    }
}
