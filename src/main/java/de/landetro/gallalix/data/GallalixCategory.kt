/*
 * Holds one category parsed from JSON by Gson, with its sections, tags and scales. It can
 * deep-copy itself and place a tag into the section whose scale value matches the tag's default
 * value.
 */
package de.landetro.gallalix.data

import com.google.gson.annotations.SerializedName

data class GallalixCategory(
        @SerializedName("id")
        var id: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("sections")
        var sections: MutableList<GallalixSection>,
        @SerializedName("tags")
        var tags: MutableList<GallalixTag>,
        @SerializedName("custom_tag_scale")
        var customTagScale: GallalixScale?,
        @SerializedName("scales")
        var scales: MutableList<GallalixScale>?,
        var addTag: Boolean = false
) : Cloneable {

    /**
     * Copies each nested list item by item. addTag is not passed, so the copy starts with addTag
     * false.
     */
    public override fun clone() = GallalixCategory(
            id,
            title,
            sections.map { it.clone() }.toMutableList(),
            tags.map { it.clone() }.toMutableList(),
            customTagScale?.clone(),
            scales?.map { it.clone() }?.toMutableList()
    )

    fun addTagToSection(tag: GallalixTag) {

        // Only the first matching section gets the tag. If no section matches, the tag is dropped
        // silently.
        sections.firstOrNull { it.scaleValueId == tag.defaultValueId }?.addTag(tag)
    }

    fun allTags(): List<GallalixTag> = sections.map { it.tags }.flatten()
}
