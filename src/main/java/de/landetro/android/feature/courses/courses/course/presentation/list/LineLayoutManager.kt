/*
 * Extends LinearLayoutManager so it can report one point per visible row, at a fixed horizontal
 * offset and the row's vertical center. getLinePoints picks the visible range, and
 * collectLinePoints turns it into points by reading each row view's hit rect.
 */
package de.landetro.android.feature.courses.courses.course.presentation.list

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.dimensionPixelSize

internal class LineLayoutManager(context: Context)
  : LinearLayoutManager(context) {

  private val lineX = context.dimensionPixelSize(R.dimen.courses_line_position)

  /**
   * Walks the positions from and to inclusive, taking the center y of each child's hit rect. If
   * from is greater than to, the list stays empty.
   */
  private fun collectLinePoints(from: Int, to: Int) = arrayListOf<Point>().apply {
    val childRect = Rect()
    var pointIndex = from
    if (pointIndex <= to) {
      while (true) {
        findViewByPosition(pointIndex).apply {
          getHitRect(childRect)
          add(Point(lineX, childRect.centerY()))
        }
        if (pointIndex == to) break
        pointIndex += 1
      }
    }
  }

  fun getLinePoints(view: RecyclerView?): List<Point> {
    if (view == null) {
      return arrayListOf()
    }
    val count = view.adapter.itemCount
    if (count > 0) {
      // Position 0 never gets a point. For example, if rows 0 to 4 are visible, points come from
      // rows 1 to 4.
      val startIndex = Math.max(findFirstVisibleItemPosition(), 1)
      val endIndex = findLastVisibleItemPosition()
      return collectLinePoints(startIndex, endIndex)
    }
    return arrayListOf()
  }
}
