/*
 * RecyclerView whose drag scrolling can be turned off. When scrollEnabled is false, move events
 * are reported as handled without being dispatched. Down and up events still pass, so taps keep
 * working.
 */
package de.landetro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NonScrollRecyclerView constructor(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    var scrollEnabled = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (!scrollEnabled && ev.action == MotionEvent.ACTION_MOVE) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }
}
