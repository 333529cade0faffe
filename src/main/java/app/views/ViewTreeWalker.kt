/*
 * Lazily yields every descendant of the group, but not the group itself, depth-first, with each
 * child coming before its own children.
 */
package app.views

import android.view.View
import android.view.ViewGroup

fun ViewTreeWalker(rootGroup: ViewGroup): Sequence<View> {
    return sequence {
        for (i in 0 until rootGroup.childCount) {
            val child = rootGroup.getChildAt(i)
            yield(child)
            if (child is ViewGroup) {
                yieldAll(ViewTreeWalker(child))
            }
        }
    }
}
