/*
 * Supplies a value for the tags fragment: id 0 gives a resource value read through the fragment,
 * and any other id gives a new ActivityScrollListener.
 */
package app.gallalix.tags

import app.registry.ResourceUtils
import app.scroll2.ActivityScrollListener
import de.landetro.gallalix.gallalix.tags.GallalixTagsFragment

class TagsFragmentLambda(val fragment: GallalixTagsFragment, val id: Int) :
        Function0<Any> {

    override fun invoke(): Any =
            if (id == 0) ResourceUtils.resourceValue(fragment, 2131165650)
            else ActivityScrollListener(fragment.requireActivity())
}
