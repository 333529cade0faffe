/*
 * Returns the activity's default ViewModel factory, its ViewModelStore or its default creation
 * extras, chosen by mode; every mode other than 0 and 1 yields the extras.
 */
package insight.ui

import de.landetro.insights.ui.insightdetails.InsightActivity

class InsightStoreSupplier(
    val activity: InsightActivity,
    val mode: Int  // 0 = factory, 1 = viewModelStore, otherwise creation extras
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
