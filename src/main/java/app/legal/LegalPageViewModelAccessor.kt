/*
 * Returns one of three LegalPageActivity view-model objects, chosen by kind: 0 gives the default
 * factory, 1 gives the store, and any other value gives the creation extras.
 */
package app.legal

import de.landetro.common.view.legal.LegalPageActivity

class LegalPageViewModelAccessor(private val activity : LegalPageActivity, private val kind:Int) : () -> Any {
    override fun invoke(): Any = when(kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
