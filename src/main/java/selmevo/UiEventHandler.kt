/*
 * Bundles unrelated callbacks behind one untyped function chosen by kind: list filtering, refresh
 * events posted to the EventDispatcher singleton, accessibility node changes, analytics user
 * properties and value extraction. Each branch casts p1 to its expected type, throwing
 * ClassCastException on a mismatch. Branches without their own return give Unit.
 */
package selmevo

import accessibility.NodeAction
import accessibility.NodeInfoWrapper
import android.view.accessibility.AccessibilityNodeInfo
import app.analytics.AnalyticsHolder
import app.discover.list.ListItem
import app.userconfig.EmptyResponse
import com.google.android.gms.internal.measurement.j0_2
import selmevo.chat.TypingIndicatorItem
import de.landetro.gallalix.alsavia.widget.MoodView
import dispatch.EventDispatcher
import events.DataRefreshEvent
import events.ProfileRefreshEvent
import events.SettingsRefreshEvent
import holder.ValueHolder
import insight.RefreshInsightsEvent
import selection.ItemSelectedEvent
import selection.SelectableItem

class UiEventHandler(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            // Kind 0 is the predicate that addChatItem uses: it is true only for a
            // TypingIndicatorItem and false for any other ListItem.
            0 -> run {
                p1 as ListItem
                var isCryingText = false
                if (p1 is TypingIndicatorItem) isCryingText = true
                return isCryingText
            }
            1 -> run {
                p1 as EmptyResponse
                EventDispatcher.getInstance().post(RefreshInsightsEvent)
            }
            2 -> run {
                // Kind 2 returns the mood's value(), not the MoodView itself.
                p1 as MoodView
                return p1.mood.value()
            }
            3 -> run {
                // Kind 3 makes the node neither clickable nor long-clickable and removes both
                // actions, so neither is exposed to accessibility services. Kind 4 does the same
                // for long click only.
                p1 as NodeInfoWrapper
                p1.info.isLongClickable = false
                p1.info.isClickable = false
                val accessibilityNodeInfo = p1.info
                accessibilityNodeInfo.removeAction(NodeAction.LONG_CLICK.action as AccessibilityNodeInfo.AccessibilityAction)
                accessibilityNodeInfo.removeAction(NodeAction.CLICK.action as AccessibilityNodeInfo.AccessibilityAction)
            }
            4 -> run {
                p1 as NodeInfoWrapper
                p1.info.isLongClickable = false
                val accessibilityNodeInfo = p1.info
                accessibilityNodeInfo.removeAction(NodeAction.LONG_CLICK.action as AccessibilityNodeInfo.AccessibilityAction)
            }
            5 -> run {
                // Kind 5 expects a Pair of user id and premium flag. The flag is sent as the
                // string "true" or "false" under is_premium.
                p1 as Pair<*, *>
                val uid = p1.first as String
                val isPremium = p1.second as Boolean
                val analytics = AnalyticsHolder.getAnalytics().a
                analytics.e(j0_2(analytics, uid, 0))
                val analytics2 = AnalyticsHolder.getAnalytics()
                val isPremiumString = isPremium.toString()
                analytics2.a.g(null, "is_premium", isPremiumString, false)
            }
            6 -> run {
                p1 as EmptyResponse
                // Kinds 6, 7 and 9 and the default differ only in which refresh events they post:
                // data and profile for 6, data alone for 7 and 9, and data, profile and settings
                // for any unlisted kind.
                EventDispatcher.getInstance().post(DataRefreshEvent())
                EventDispatcher.getInstance().post(ProfileRefreshEvent())
            }
            7 -> run {
                p1 as EmptyResponse
                EventDispatcher.getInstance().post(DataRefreshEvent())
            }
            8 -> run {
                p1 as SelectableItem
                EventDispatcher.getInstance().post(ItemSelectedEvent(p1.id()))
            }
            9 -> run {
                p1 as EmptyResponse
                EventDispatcher.getInstance().post(DataRefreshEvent())
            }
            10 -> run {
                p1 as Int
            }
            11 -> run {
                // Kinds 11 and 12 both unwrap a ValueHolder's value.
                p1 as ValueHolder
                return p1.value
            }
            12 -> run {
                p1 as ValueHolder
                return p1.value
            }
            else -> run {
                p1 as EmptyResponse
                EventDispatcher.getInstance().post(DataRefreshEvent())
                EventDispatcher.getInstance().post(ProfileRefreshEvent())
                EventDispatcher.getInstance().post(SettingsRefreshEvent())
            }
        }
        return Unit
    }
}
