/*
 * LinearLayout that takes every touch gesture for itself instead of passing it to its children.
 */
package de.landetro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class ClickableLinearLayout : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Intercepting from the down event on sends the gesture to this layout's own onTouchEvent.
        return true
    }
}
