/*
 * A titled group of tags keyed by a scale value id; its transient tags list receives tags from
 * GallalixCategory.addTagToSection.
 */
package app.gallalix

data class GallalixSection(
    @Q5.b_2("title") var title: String? = null,
    @Q5.b_2("scale_value_id") var scaleValueId: String? = null,
    @Transient val tags: MutableList<Tag> = mutableListOf()
) : Cloneable {
    public override fun clone(): GallalixSection {
        return GallalixSection(
            title = title,
            scaleValueId = scaleValueId,
            tags = tags.map { it.clone() }.toMutableList()
        )
    }
}
