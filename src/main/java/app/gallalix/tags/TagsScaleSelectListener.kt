/*
 * Stores the chosen value as the tag's extra text. A selected tag also takes it as its default and
 * is removed; otherwise the tag is shown and the tags are refreshed.
 */
package app.gallalix.tags

import app.gallalix.Tag
import de.landetro.gallalix.gallalix.tags.GallalixTagsFragment

class TagsScaleSelectListener(
        val item: Tag, val selected: Boolean, val fragment: GallalixTagsFragment
) :
        Function1<String, Unit> {

    override fun invoke(value: String) {
        item.extraText = value

        if (selected) {
            item.defaultValueId = value
            fragment.removeTag(item)
        } else {
            item.isVisible = true
            fragment.updateTags()
        }
    }
}
