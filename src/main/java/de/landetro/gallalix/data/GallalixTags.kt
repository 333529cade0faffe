/*
 * Holds the tag categories from JSON and applies tag changes to every category. handleSections
 * must run before the sections are used: it marks tags whose title is in the given list as
 * selected, then passes every tag to its category's addTagToSection.
 */
package de.landetro.gallalix.data

import com.google.gson.annotations.SerializedName

data class GallalixTags(
    @SerializedName("categories") var categories: List<GallalixCategory>?) : Cloneable {

  /**
   * Clones each category, and a null list stays null.
   */
  public override fun clone(): GallalixTags =
      GallalixTags(categories?.map(GallalixCategory::clone))

  fun handleSections(tags: List<String>?) {
    categories?.let {
      for (category in it) {
        for (tag in category.tags) {
          // Matches by title, not id. A null list selects nothing, but every tag is still added to
          // a section.
          if (tags?.contains(tag.title) == true) {
            tag.isSelected = true
          }
          category.addTagToSection(tag)
        }
      }
    }
  }

  fun addTag(tag: GallalixTag) = categories?.let {
    for (category in it) {
      category.addTagToSection(tag)
    }
  }

  fun removeTag(tag: GallalixTag) = categories?.let {
    for (category in it) {
      for (section in category.sections) {
        section.removeTag(tag)
      }
    }
  }
}
