/*
 * Plugs GravityDelegate's snap-view choice and distance rules into LinearSnapHelper. The delegate
 * must receive the RecyclerView before super attaches, because the delegate clears any existing
 * fling listener that super would reject.
 */
package de.landetro.common.view

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class GravitySnapHelper : LinearSnapHelper() {
    private val delegate = GravityDelegate()

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // A null RecyclerView is not passed to the delegate; it goes only to super, which
        // detaches.
        if (recyclerView != null) {
            delegate.attachToRecyclerView(recyclerView)
        }
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        return delegate.calculateDistanceToFinalSnap(layoutManager, targetView)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return delegate.findSnapView(layoutManager)
    }
}
