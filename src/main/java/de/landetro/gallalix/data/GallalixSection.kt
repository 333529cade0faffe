/*
 * Groups tags under a title and a scale value id. tags is transient, so Gson skips it.
 */
package de.landetro.gallalix.data

import com.google.gson.annotations.SerializedName

data class GallalixSection(

        @SerializedName("title")
        var title: String? = null,
        @SerializedName("scale_value_id")
        var scaleValueId: String? = null,
        @Transient
        val tags: MutableList<GallalixTag> = mutableListOf()
) : Cloneable {

    public override fun clone() = GallalixSection(
            title,
            scaleValueId,
            tags.map { it.clone() }.toMutableList()
    )

    /**
     * Returns false if the tag is already present by equality, otherwise the add result.
     */
    fun addTag(tag: GallalixTag) = if (tags.contains(tag)) {
        false
    } else {
        tags.add(tag)
    }

    /**
     * Removal matches by id rather than equality and reports whether any tag was removed.
     */
    fun removeTag(tag: GallalixTag) = tags.removeAll { it.id == tag.id }

}
