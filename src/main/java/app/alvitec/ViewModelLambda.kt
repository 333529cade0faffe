/*
 * Supplies one of the activity's view-model pieces on each invoke, by kind: 0 gives the default
 * factory, 1 the store, and anything else the default creation extras.
 */
package app.alvitec

import de.landetro.gallalix.questions.explanation.AlviTecActivity

class ViewModelLambda(
    val activity: AlviTecActivity,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                activity.defaultViewModelProviderFactory
            }

            1 -> {
                activity.viewModelStore
            }

            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
