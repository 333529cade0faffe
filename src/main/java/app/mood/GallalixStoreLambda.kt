package app.mood

import de.landetro.gallalix.gallalix.GallalixFragment

/**
 * Supplies the activity's view model store, creation extras or factory, depending on the mode.
 */
class GallalixStoreLambda(private val fragment: GallalixFragment, private val mode: Int) :
    () -> Any {
    override fun invoke(): Any =
        when (mode) {
            // All three come from the activity, so the view model is shared with the activity
            // rather than scoped to this fragment.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
}
