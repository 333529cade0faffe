/*
 * Finds the child to snap to and the x/y distance to reach it. The RecyclerView and one AxisHelper
 * per axis are cached in the shared ClinicViewModel held in state. attachToRecyclerView stores the
 * RecyclerView in state.tertiary, and requireRecyclerView throws
 * UninitializedPropertyAccessException until that has happened. findSnapView picks the child whose
 * startOf is nearest zero. calculateDistanceToFinalSnap then gives edge items a different offset
 * when the RecyclerView does not clip to its padding.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a_2
import app.recycler.AxisHelper
import app.recycler.ItemSnapper
import kotlin.math.abs

/**
 * Snap helper that corrects the snap distance of the edge items when the parent
 * [RecyclerView] does not clip to its padding.
 */
class CenterSnapHelper(value: Int) : ItemSnapper(value) {

  /**
   * Must be assigned before attachToRecyclerView or any snap call, because every override reads it
   * first.
   */
  lateinit var state: ClinicViewModel

  /**
   * Returns {x, y}. An axis stays 0 unless layoutManager.e() (x) or f() (y) is true, and a layout
   * manager that is not a LinearLayoutManager gets {0, 0}.
   */
  override fun calculateDistanceToFinalSnap(
      layoutManager: a_2, targetView: View
  ): IntArray {
    val state = state
    val out = IntArray(2)
    if (layoutManager is LinearLayoutManager) {
      if (layoutManager.e()) {
        val helper = hHelper(state, layoutManager)
        // The result is discarded. The call only makes this fail early when no RecyclerView has
        // been attached.
        requireRecyclerView(state)
        val position = RecyclerView.L(targetView)
        // Only position 0, or the last position when layoutManager.t is true, takes the edge
        // branch. Every other item snaps by its plain startOf.
        out[0] = if (position == 0 ||
            position == layoutManager.E() - 1 &&
            layoutManager.t
        ) {
          if (!requireRecyclerView(state).clipToPadding) {
            val hSnapDistance = helper.startOf(targetView)
            val helperLayoutManager = helper.layoutManager as a_2
                // With H() of 1000 and a startOf of 600, 600 >= 500, so the distance becomes 600 -
                // 1000 = -400. A startOf of 300 stays 300.
                if (hSnapDistance >= helperLayoutManager.H() / 2) {
                 hSnapDistance - helperLayoutManager.H()
                } else {
                 hSnapDistance
            }
          } else {
            helper.startOf(targetView)
          }
        } else {
          helper.startOf(targetView)
        }
      } else {
        out[0] = 0
      }
      if (layoutManager.f()) {
        val helper = vHelper(state, layoutManager)
        requireRecyclerView(state)
        val position = RecyclerView.L(targetView)
        val helperLayoutManager = helper.layoutManager as a_2
        // The reverse flag sits on the other end here: position 0 counts only when layoutManager.t
        // is true, while the last position always counts.
        out[1] = if (position == 0 && layoutManager.t ||
            position == layoutManager.E() - 1
        ) {
          if (!requireRecyclerView(state).clipToPadding) {
            val vSnapDistance = helper.endOf(targetView)
            val layoutManagerHeight = helperLayoutManager.o
            // With o = 1000 and paddedEnd() = 900, mid = 1000 - 50 = 950. An endOf of 960 gives
            // 960 - 1000 = -40, while an endOf of 920 gives 920 - 900 = 20.
            val mid: Int = layoutManagerHeight - (layoutManagerHeight - helper.paddedEnd()) / 2
            if (vSnapDistance >= mid) {
              helper.endOf(targetView) - helperLayoutManager.o
            } else {
              vSnapDistance - helper.paddedEnd()
            }
          } else {
            // When the RecyclerView clips to its padding, edge items use the same endOf minus o as
            // every other item.
            helper.endOf(targetView) - helperLayoutManager.o
          }
        } else {
          helper.endOf(targetView) - helperLayoutManager.o
        }
      } else {
        out[1] = 0
      }
    }
    return out
  }

  override fun attachToRecyclerView(recyclerView: RecyclerView?) {
    val state = state
    // A null argument fails here with NullPointerException instead of reaching super.
    recyclerView!!
    // Any existing fling listener is dropped. The view is then stored in state before super runs,
    // so snap calls made after attaching can find it.
    recyclerView.onFlingListener = null
    state.tertiary = recyclerView
    super.attachToRecyclerView(recyclerView)
  }

  override fun findSnapView(layoutManager: a_2): View? {
    val state = state
    var view: View? = null
    if (layoutManager is LinearLayoutManager) {
      val helper = hHelper(state, layoutManager)
      // When w() is 0 the result is null and no edge test runs.
      view = if (layoutManager.w() != 0) {
        /* no snapping once the last item (or the first one in reverse layout) is fully visible */
        val isAtEdge = if (!layoutManager.t) {
          val lastView = layoutManager.U0(layoutManager.w() - 1, -1, true, false)
          (if (lastView != null) a_2.K(lastView) else -1) == layoutManager.E() - 1
        } else {
          val firstView = layoutManager.U0(0, layoutManager.w(), true, false)
          (if (firstView != null) a_2.K(firstView) else -1) == 0
        }
        if (isAtEdge) {
          null
        } else {
          // A linear scan keeps the child with the smallest absolute startOf, and the strict test
          // makes ties go to the earlier index. For example, offsets -30, 10 and -10 pick the
          // second child.
          var closestChild: View? = null
          var absClosest = Int.MAX_VALUE
          val childCount = layoutManager.w()
          var i = 0
          while (i < childCount) {
            val child = layoutManager.v(i)
            val absDistance = abs(helper.startOf(child))
            if (absDistance < absClosest) {
              absClosest = absDistance
              closestChild = child
            }
            i++
          }
          closestChild
        }
      } else {
        null
      }
      // Both results are discarded. requireRecyclerView still throws if no view was attached.
      if (view != null) {
        requireRecyclerView(state)
        RecyclerView.K(view)
      }
    }
    return view
  }

  /**
   * Creates the axis-0 helper only once and caches it in state.secondary. Later calls reuse it
   * even when a different layout manager is passed.
   */
  private fun hHelper(state: ClinicViewModel, layoutManager: a_2): AxisHelper {
    if (state.secondary as AxisHelper? == null) {
      state.secondary = AxisHelper(layoutManager, 0)
    }
    return state.secondary as AxisHelper
  }

  /**
   * Does the same as hHelper for axis 1, cached in state.primary.
   */
  private fun vHelper(state: ClinicViewModel, layoutManager: a_2): AxisHelper {
    if (state.primary as AxisHelper? == null) {
      state.primary = AxisHelper(layoutManager, 1)
    }
    return state.primary as AxisHelper
  }

  private fun requireRecyclerView(state: ClinicViewModel): RecyclerView =
      state.tertiary as RecyclerView?
          ?: throw UninitializedPropertyAccessException(
              "lateinit property recyclerView has not been initialized"
          )

}
