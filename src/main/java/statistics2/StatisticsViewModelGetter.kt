/*
 * Each time it is invoked, it returns one of the activity's ViewModel lookup parts, chosen by
 * kind.
 */
package statistics2

import de.landetro.statistics.presentation.StatisticsActivity

internal class StatisticsViewModelGetter(
    private val activity: StatisticsActivity,
    private val kind: Int,
) : Function0<Any>{
    /**
     * Kind 0 gives the provider factory, 1 the view-model store, and any other value the creation
     * extras; each is read from the activity on every call.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
