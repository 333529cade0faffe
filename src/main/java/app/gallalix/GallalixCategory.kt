/*
 * Groups the sections, tags and scales of one category. Sections receive tags through
 * addTagToSection, and clone copies every list element by element.
 */
package app.gallalix

import java.util.ArrayList

data class GallalixCategory(
    @Q5.b_2("id") var id: String,
    @Q5.b_2("title") var title: String,
    @Q5.b_2("sections") var sections: MutableList<GallalixSection>,
    @Q5.b_2("tags") var tags: MutableList<Tag>,
    @Q5.b_2("custom_tag_scale") var customTagScale: GallalixScale?,
    @Q5.b_2("scales") var scales: MutableList<GallalixScale>?,
    var addTag: Boolean = false,
) : Cloneable {
    /**
     * Gathers only the tags held by sections, in section order, into a new list of the same Tag
     * objects; the category's own tags list is not read.
     */
    fun collectTags(): ArrayList<Tag> {
        return sections.flatMap { it.tags }.toCollection(ArrayList())
    }

    /**
     * Example: a tag with defaultValueId "v2" joins the first section whose scaleValueId is "v2";
     * if no section matches, or contains finds the tag already there, nothing changes.
     */
    fun addTagToSection(tag: Tag) {
        val section = sections.firstOrNull { it.scaleValueId == tag.defaultValueId }
        if (section != null && !section.tags.contains(tag)) {
            section.tags.add(tag)
        }
    }

    public override fun clone(): GallalixCategory {
        return GallalixCategory(
            id = id,
            title = title,
            sections = sections.map { it.clone() }.toMutableList(),
            tags = tags.map { it.clone() }.toMutableList(),
            customTagScale = customTagScale?.clone(),
            scales = scales?.map { it.clone() }?.toMutableList()
        )
    }
}
