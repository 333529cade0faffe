/*
 * LinearLayout that claims every touch gesture from its first event, so the layout's own touch
 * handling receives it.
 */
package de.landetro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class InterceptTouchLinearLayout constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    // Keeps all touch events away from the children
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
