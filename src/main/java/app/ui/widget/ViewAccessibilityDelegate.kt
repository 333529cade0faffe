/*
 * Serves several widgets through one accessibility delegate: kind picks the behavior and target is
 * cast to what that kind expects, 0 a callback on the node wrapper, 1 a SheetDialog, 2 a
 * MaterialButtonToggleGroup, 3 a ViewPager, 4 a k_2, 5 a CheckableImageButton, any other value a
 * NavigationMenuItemView. Node setup always lets originalDelegate fill in the defaults before
 * adjusting them. Only kinds 3 and 5 customise events and only kinds 1 and 3 handle actions; the
 * rest defer to the base class.
 */
package app.ui.widget

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.datepicker.k_2
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.internal.NavigationMenuItemView
import app.views.AccessibilityDelegateBase
import playback.PlaybackEvent
import accessibility.NodeInfoWrapper
import sheet.SheetDialog

class ViewAccessibilityDelegate(
    private val target: Any
    ,
    private val kind: Int
) : AccessibilityDelegateBase() {
    override fun onInitializeAccessibilityNodeInfo(view: View, info: NodeInfoWrapper) {
        when (kind) {
            0 -> {
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo)
                // target must be a function on the wrapper; because it runs after the defaults, it
                // can overwrite them.
                val node = target as (NodeInfoWrapper) -> Unit
                node(info)
                return
            }
            1 -> {
                val info2 = info.nodeInfo
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info2)
                val dialog = target as SheetDialog
                // A cancelable dialog gets the 1048576 action, which performAccessibilityAction
                // answers for kind 1, and is marked dismissable; a non-cancelable one is only
                // marked not dismissable.
                if (dialog.cancelable) {
                    info.addAction(1048576)
                    info2.setDismissable(true)
                    return
                }
                info2.setDismissable(false)
                return
            }
            2 -> {
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo)
                val j = MaterialButtonToggleGroup.k
                val group = target as MaterialButtonToggleGroup
                // Position of the view among the counted buttons before it
                var indexInGroup = -1
                if (view is MaterialButton) {
                    var counted = 0
                    // Only MaterialButtons for which group.c returns true are counted before view
                    // is met, e.g. [counted button, text view, button with c false, view] gives 1;
                    // if view is never met the index stays -1.
                    for (child in 0 until group.childCount) {
                        if (group.getChildAt(child) === view) {
                            indexInGroup = counted
                            break
                        }
                        if (group.getChildAt(child) is MaterialButton && group.c(child)) {
                            counted++
                        }
                    }
                }
                val checked = (view as MaterialButton).k
                val g = PlaybackEvent.obtain(
                    0,
                    1,
                    indexInGroup,
                    1,
                    checked
                )
                info.setCollectionItemInfo(g)
            }
            3 -> {
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo)
                // The node reports ViewPager's class name regardless of the host view's own class.
                info.setClassName(ViewPager::class.java.name)
                val pager = target as ViewPager
                val adapter = pager.e
                // Scrollable only with an adapter whose b() exceeds 1; the event branch repeats
                // this test.
                val canScroll = adapter != null && adapter.b() > 1
                info.setScrollable(canScroll)
                // Both actions can be added at once, and these two codes are the ones handled for
                // kind 3 in performAccessibilityAction.
                if (pager.canScrollHorizontally(1)) {
                    info.addAction(4096)
                }
                if (pager.canScrollHorizontally(-1)) {
                    info.addAction(8192)
                }
            }
            4 -> {
                val info2 = info.nodeInfo
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info2)
                val calendar = target as k_2
                // The hint follows calendar.J: visible selects one string resource, invisible or
                // gone the other.
                val hintTextResource = if (calendar.J.getVisibility() == View.VISIBLE) {
                    calendar.getString(2131952083)
                } else {
                    calendar.getString(2131952081)
                }
                info2.setHintText(hintTextResource)
            }
            5 -> {
                val info2 = info.nodeInfo
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info2)
                val button = target as CheckableImageButton
                // button.a also sets the kind 5 event's checked state, so node and event agree.
                info2.setCheckable(button.b)
                info2.setChecked(button.a)
            }
            else -> {
                // Reached for every kind not listed above, including negative values, so target
                // must then be a NavigationMenuItemView.
                val info2 = info.nodeInfo
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info2)
                val item = target as NavigationMenuItemView
                info2.setCheckable(item.i_3)
            }
        }
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        when (kind) {
            3 -> {
                super.onInitializeAccessibilityEvent(host, event)
                event.setClassName(ViewPager::class.java.name)
                val pager = target as ViewPager
                val adapter = pager.e
                val canScroll = adapter != null && adapter.b() > 1
                event.setScrollable(canScroll)
                // Only events of type 4096 get an item count from adapter.b() and from and to
                // indexes both set to pager.f, and only when an adapter is set.
                if (event.getEventType() == 4096) {
                    val pa = pager.e
                    if (pa != null) {
                        event.setItemCount(pa.b())
                        event.setFromIndex(pager.f)
                        event.setToIndex(pager.f)
                    }
                }
            }
            5 -> {
                super.onInitializeAccessibilityEvent(host, event)
                val button = target as CheckableImageButton
                event.setChecked(button.a)
            }
            else -> return super.onInitializeAccessibilityEvent(host, event)
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return when (kind) {
            // Consumes the 1048576 action only for a cancelable dialog, by cancelling it;
            // otherwise super decides.
            1 -> if (action == 1048576) {
                val dialog = target as SheetDialog
                if (dialog.cancelable) {
                    dialog.cancel()
                    return true
                }
                super.performAccessibilityAction(host, action, args)
            } else {
                super.performAccessibilityAction(host, action, args)
            }
            3 -> {
                // super is tried first; only if it returns false does the pager move to pager.f +
                // 1 on 4096 or pager.f - 1 on 8192, when canScrollHorizontally allows that
                // direction, else returning false.
                val superResult = super.performAccessibilityAction(host, action, args)
                if (superResult) {
                    superResult
                } else {
                    val pager = target as ViewPager
                    if (action == 4096) {
                        if (pager.canScrollHorizontally(1)) {
                            pager.setCurrentItem(pager.f + 1)
                            return true
                        }
                    } else if (action == 8192) {
                        if (pager.canScrollHorizontally(-1)) {
                            pager.setCurrentItem(pager.f - 1)
                            return true
                        }
                    }
                    false
                }
            }
            else -> super.performAccessibilityAction(host, action, args)
        }
    }
}
