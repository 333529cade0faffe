/*
 * Lazily yields the given view, then all its descendants depth-first in pre-order.
 */
package app.views

import android.view.View
import android.view.ViewGroup

fun SingleViewWalker(view: View): Sequence<View> {
    return sequence {
        yield(view)
        if (view is ViewGroup) yieldAll(ViewTreeWalker(view))
    }
}
