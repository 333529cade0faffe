package de.landetro.android.testing

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The texts of the shown text views under [view] (buttons included), in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Runs the main looper until [done] holds, while the app's background work (the server stand-in) answers. */
fun idleUntil(done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 20_000
    while (true) {
        // Advancing the clock lets the view frames (layout of lists filled later) run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return true
        if (System.currentTimeMillis() > deadline) return false
        Thread.sleep(30)
    }
}

/** Clicks the clickable view that holds the shown text [text] under [root]. */
fun clickText(root: View, text: String) {
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View? = find(root) ?: throw AssertionError("\"$text\" not shown in ${shownTexts(root)}")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    (view ?: throw AssertionError("\"$text\" is not clickable")).performClick()
}

/** The last shown view with [id] under [root] (the newest page of a pager), or null. */
fun <T : View> shownView(root: View, id: Int): T? {
    var found: View? = null
    fun walk(view: View) {
        if (!view.isShown) return
        if (view.id == id) found = view
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(root)
    @Suppress("UNCHECKED_CAST")
    return found as T?
}

/** A finger's tap at the given fractions of [view]'s width and height, given to the window as a touch there. */
fun tap(view: View, xFraction: Float, yFraction: Float) {
    val at = windowRect(view)
    val x = at.left + view.width * xFraction
    val y = at.top + view.height * yFraction
    val time = SystemClock.uptimeMillis()
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** Where [view] is drawn in its window. */
fun windowRect(view: View): Rect =
    IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

/** Whether [upper] and [lower] are drawn with a height, [upper] wholly above [lower] on screen. */
fun above(upper: View, lower: View) =
    upper.isShown && lower.isShown && upper.height > 0 && lower.height > 0 && windowRect(upper).bottom <= windowRect(lower).top
