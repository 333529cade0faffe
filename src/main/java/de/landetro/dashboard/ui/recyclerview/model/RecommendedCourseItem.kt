/*
 * Wraps a Recommended model as one entry of the recommended course item type.
 */
package de.landetro.dashboard.ui.recyclerview.model

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.R
import de.landetro.dashboard.model.Recommended

class RecommendedCourseItem(val model: Recommended) : ListItemType(R.id.recommended_course_item)
