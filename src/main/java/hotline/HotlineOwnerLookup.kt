/*
 * Returns one of the activity's view-model objects by mode: 0 the provider factory, 1 the store,
 * and any other value the creation extras.
 */
package hotline

import de.landetro.profile.ui.hotline.HotlineActivity

class HotlineOwnerLookup(private val activity: HotlineActivity, val mode: Int) :
    Function0<Any> {
    override fun invoke(): Any = when (mode) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
