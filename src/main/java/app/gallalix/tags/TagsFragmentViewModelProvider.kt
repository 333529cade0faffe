/*
 * Returns part of the host activity's ViewModel setup by id: 0 gives the store, 1 the creation
 * extras, and anything else the default factory.
 */
package app.gallalix.tags

import de.landetro.gallalix.gallalix.tags.GallalixTagsFragment

class TagsFragmentViewModelProvider(val fragment: GallalixTagsFragment, val id: Int) :
        Function0<Any> {

    override fun invoke(): Any = if (id == 0) fragment.requireActivity().viewModelStore
    else if (id == 1) fragment.requireActivity().defaultViewModelCreationExtras
    else fragment.requireActivity().defaultViewModelProviderFactory
}
