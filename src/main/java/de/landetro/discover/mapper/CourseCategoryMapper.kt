/*
 * Builds the rows for a single category's detail screen. A details row built from the category
 * always comes first. A course carousel follows, then a list of single exercises. Each of those
 * two is left out when its section is null or empty, so the result has one to three items.
 */
package de.landetro.discover.mapper

import androidx.arch.core.util.Function
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.discover.model.CourseCategory
import de.landetro.discover.model.CourseSection
import de.landetro.discover.model.CoursesCarousel
import de.landetro.discover.model.SingleSection
import de.landetro.discover.model.SinglesList
import de.landetro.discover.ui.categories.list.CoursesCarouselItem
import de.landetro.discover.ui.category.list.CategoryDetailsItem
import de.landetro.discover.ui.category.list.SinglesListItem

class CourseCategoryMapper : Function<CourseCategory, List<ListItemType>> {

    override fun apply(input: CourseCategory): List<ListItemType> {
        val items = mutableListOf<ListItemType>()
        items.add(CategoryDetailsItem(input))
        // The section rows are added after the details row, so their order on screen follows these
        // calls.
        input.sections?.also { setCategorySections(items, it) }
        input.singles?.also { setSingles(items, it) }
        return items
    }

    private fun setCategorySections(items: MutableList<ListItemType>, sections: CourseSection) {
        // An empty course section adds no carousel, matching how the categories mapper treats
        // empty sections.
        if (sections.courses.isEmpty()) return
        items.add(
            CoursesCarouselItem(
                CoursesCarousel(
                    sections.title,
                    sections.courses
                )
            )
        )
    }

    private fun setSingles(items: MutableList<ListItemType>, section: SingleSection) {
        // A singles section with no entries adds no row.
        if (section.singles.isEmpty()) return
        items.add(SinglesListItem(SinglesList(section.title, section.singles)))
    }

}
