/*
 * Returns part of the activity's ViewModel setup by id: 0 gives the default factory, 1 the store,
 * and any other id the creation extras.
 */
package app.results.generator

import de.landetro.results.ui.generator.ResultGeneratorActivity

class ResultGeneratorViewModelProvider(
        val activity: ResultGeneratorActivity, val id: Int
) : Function0<Any> {

    override fun invoke(): Any = if (id == 0) activity.defaultViewModelProviderFactory
    else if (id == 1) activity.viewModelStore
    else activity.defaultViewModelCreationExtras
}
