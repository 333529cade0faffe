/*
 * A click listener that always calls the callback with null, whatever view was clicked.
 */
package de.landetro.android.feature.courses.courses.presentation.widget

import android.view.View
import de.landetro.android.feature.courses.courses.model.CourseItem

internal class CloseClickListener(
  private val listener: (CourseItem?) -> Unit)
  : View.OnClickListener {

  override fun onClick(view: View?) = listener(null)
}
