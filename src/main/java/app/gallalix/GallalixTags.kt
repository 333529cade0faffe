/*
 * Holds a Gson-mapped list of tag categories and applies tag changes across all of them, and every
 * method does nothing when categories is null. selectTags marks tags whose title is in the given
 * list and passes each tag to its category's addTagToSection. applyTag strips same-titled tags
 * from sections, and clone builds a separate instance from per-category clones.
 */
package app.gallalix

import com.google.gson.annotations.SerializedName

class GallalixTags: Cloneable {

    @SerializedName("categories")
    var categories: List<GallalixCategory>? = null

    fun addTag(tag: Tag) {
        categories?.run {
            forEach {
                it.addTagToSection(tag)
            }
        }

    }

    public override fun clone(): GallalixTags {
        val clonedCategories = categories?.map { it.clone() }
        with(GallalixTags()) {
            categories = clonedCategories
            return this
        }
    }

    /**
     * Matching is by title; a null list selects nothing, yet each tag is still passed to
     * addTagToSection.
     */
    fun selectTags(tags: List<String>?) {
        categories?.run {
            forEach {
                it.tags.forEach { tag ->
                    if(tags?.contains(tag.title) == true) tag.selected = true
                    it.addTagToSection(tag)
                }
            }
        }
    }

    // Removes the matching tags from every section of every category
    fun applyTag(tag: Tag) {
        categories?.run {
            forEach { category ->
                category.sections.forEach { section ->
                    section.tags.removeAll { it.title == tag.title }

                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GallalixTags) return false
        // List equality compares categories pairwise in order, so the same categories in a
        // different order are unequal.
        if (categories != other.categories) return false
        return true
    }

    override fun hashCode(): Int {
        return categories?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GallalixTags(categories=$categories)"
    }
}
