/*
 * Applies a result to SelmevoActivity according to kind: closing it, filling the chat buttons,
 * opening an SMS composer, following a link through the navigator, or refreshing the chat list.
 * Every branch casts the untyped argument to the type it expects, so a mismatch throws
 * ClassCastException. The result is always Unit.
 */
package selmevo

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.adapter.TaggedDelegate
import app.selmevo.Interaction
import app.deeplink2.DeepLinkHandler
import de.landetro.common.view.customfont.FontButton
import de.landetro.selmevo.presentation.SelmevoActivity
import exercise.ui.DispatchingClickListener
import runner.dispatch.DispatchRunnable

class SelmevoActionHandler(private val activity: SelmevoActivity, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when(kind) {
            0 -> run {
                p1 as Boolean
                activity.finish()
            }
            1 -> run {
                p1 as Interaction
                // Kind 1 reveals the buttons and fills the first one, while kind 2 only unhides
                // and fills the second. When clicked, both send their Interaction through
                // DispatchingClickListener kind 2.
                activity.setButtonsVisible(true)
                val firstButton: FontButton = activity.binding.firstChatButton
                firstButton.text = p1.text
                firstButton.setOnClickListener(DispatchingClickListener(activity, 2, p1))
            }
            2 -> run {
                p1 as Interaction
                activity.binding.secondChatButton.visibility = View.VISIBLE
                val secondButton: FontButton = activity.binding.secondChatButton
                secondButton.text = p1.text
                secondButton.setOnClickListener(DispatchingClickListener(activity, 2, p1))
            }
            3 -> run {
                p1 as Boolean
                val navigator: DeepLinkHandler = activity.navigator
                try {
                    val delegate: TaggedDelegate = navigator.intentStarter
                    // The smsto: URI names no recipient, and the body text comes from the
                    // activity's string resource.
                    val intent = Intent("android.intent.action.SENDTO", Uri.parse("smsto:"))
                    val message = (delegate.target as Activity).getString(2131951720)
                    intent.putExtra("sms_body", message)
                    delegate.startNewTaskActivity(intent)
                } catch (throwable: ActivityNotFoundException) {
                    // Reached when no app can take the intent, so the user sees a toast instead of
                    // a crash.
                    navigator.toastPrinter.show(2131952095)
                }
            }
            4 -> run {
                p1 as String
                val navigator: DeepLinkHandler = activity.navigator
                navigator.handleUri(p1, null)
            }
            else -> run {
                p1 as List<*>
                val adapter: SelmevoAdapter = activity.adapter
                adapter.updateItems(p1)
                // DispatchRunnable kind 8 is posted, so it runs on a later turn of the main loop,
                // after updateItems has returned.
                activity.binding.recyclerView.post(DispatchRunnable(activity, 8))
            }
        }
        return Unit
    }
}
