/*
 * Gives the activity's default ViewModel factory for kind 0, its ViewModelStore for kind 1, and
 * its default CreationExtras for any other kind.
 */
package selmevo

import de.landetro.selmevo.presentation.SelmevoActivity

class SelmevoViewModelProvider(private val activity: SelmevoActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when(kind) {
            0 -> run {
                return activity.defaultViewModelProviderFactory
            }
            1 -> run {
                return activity.viewModelStore
            }
            else -> {}
        }
        return activity.defaultViewModelCreationExtras
    }
}
