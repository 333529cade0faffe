/*
 * Draws a dashed, round-capped polyline through points that are handed in by setPoints. setPoints
 * copies the points into the view's own list and invalidates the view, so each onDraw rebuilds the
 * path from nothing. Segments are added only when at least one end lies vertically inside the
 * canvas clip bounds. All three constructors set up the same stroke paint, so a change to its
 * style must be made in all of them.
 */
package de.landetro.android.feature.courses.courses.course.presentation.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.dimensionPixelSize

internal class LineView : View {

  private val clipRect = Rect()
  private val path = Path()
  private val paint = Paint()
  private val points = arrayListOf<Point>()

  constructor(context: Context) : super(context) {
    paint.apply {
      style = Paint.Style.STROKE
      strokeWidth = context.dimensionPixelSize(R.dimen.courses_line_width)
        .toFloat()
      color = ContextCompat.getColor(context, R.color.landetro_palette_concrete)
      // Each dash is 1 px long with a gap of twice the stroke width. With round caps, every dash
      // shows as a dot about one stroke width across. For example, a stroke width of 4 gives a 1
      // px dash and an 8 px gap.
      pathEffect = DashPathEffect(floatArrayOf(1F, strokeWidth * 2), 0F)
      strokeCap = Paint.Cap.ROUND
    }
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    paint.apply {
      style = Paint.Style.STROKE
      strokeWidth = context.dimensionPixelSize(R.dimen.courses_line_width)
        .toFloat()
      color = ContextCompat.getColor(context, R.color.landetro_palette_concrete)
      pathEffect = DashPathEffect(floatArrayOf(1F, strokeWidth * 2), 0F)
      strokeCap = Paint.Cap.ROUND
    }
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
    : super(context, attrs, defStyleAttr) {
    paint.apply {
      style = Paint.Style.STROKE
      strokeWidth = context.dimensionPixelSize(R.dimen.courses_line_width)
        .toFloat()
      color = ContextCompat.getColor(context, R.color.landetro_palette_concrete)
      pathEffect = DashPathEffect(floatArrayOf(1F, strokeWidth * 2), 0F)
      strokeCap = Paint.Cap.ROUND
    }
  }

  /**
   * Both clip edges count as visible, so a point lying exactly on top or bottom keeps its segment.
   */
  private fun Point.isVisibleVertically(rect: Rect)
      = y >= rect.top && y <= rect.bottom

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // With fewer than two points there is no segment to draw.
    if (points.size < 2) {
      return
    }
    canvas.getClipBounds(clipRect)
    path.reset()
    // moveTo runs only once, at the first kept segment. Each later kept segment adds lineTo from
    // wherever the path last ended.
    var moveToDone = false
    for (index in 0 until points.size - 1) {
      val from = points[index]
      val to = points[index + 1]
      // Drawing a line in the visible rect only
      if (from.isVisibleVertically(clipRect)
          || to.isVisibleVertically(clipRect)) {
        if (!moveToDone) {
          path.moveTo(from.x.toFloat(), from.y.toFloat())
          moveToDone = true
        }
        path.lineTo(to.x.toFloat(), to.y.toFloat())
        canvas.drawPath(path, paint)
      }
    }
  }

  /**
   * Replaces the old points instead of appending to them, then schedules a redraw.
   */
  fun setPoints(coordinates: List<Point>) {
    points.clear()
    points.addAll(coordinates)
    invalidate()
  }
}
