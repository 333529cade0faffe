/*
 * A click listener that hands its fixed course item, which may be null, to the callback on every
 * click.
 */
package de.landetro.android.feature.courses.courses.presentation.widget

import android.view.View
import de.landetro.android.feature.courses.courses.model.CourseItem

internal class CardClickListener(
  private val listener: (CourseItem?) -> Unit,
  private val item: CourseItem?)
  : View.OnClickListener {

  override fun onClick(view: View?) = listener(item)
}
