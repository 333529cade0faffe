/*
 * Button that drops any click arriving within the system double-tap timeout of the last accepted
 * click, wrapping whatever listener is set on it.
 */
package de.landetro.common.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.ViewConfiguration
import de.landetro.common.view.customfont.FontButton

class ThrottledButton : FontButton {

    private var lastClickTime = 0L

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener { view ->
            // Ignore clicks that follow the previous one too closely
            val now = SystemClock.elapsedRealtime()
            // With a 300 ms timeout, clicks at 1000 and 1300 pass while one at 1200 is dropped and
            // does not reset the timer.
            if (now - lastClickTime >= ViewConfiguration.getDoubleTapTimeout()) {
                lastClickTime = now
                // A null listener still updates the timing.
                l?.onClick(view)
            }
        }
    }

    constructor(context: Context) : super(context)
}
