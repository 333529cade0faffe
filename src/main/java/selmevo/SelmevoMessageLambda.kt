/*
 * Plays one bot turn in the SelmevoViewModel chat, relying on addChatItem to drop the indicator
 * once the real message arrives.
 */
package selmevo

import app.selmevo.Message
import selmevo.chat.MessageItem
import selmevo.chat.TypingIndicatorItem
import debug.DebugLog
import kotlinx.coroutines.delay
import app.callbacks.UiActionFunction

class SelmevoMessageLambda(@JvmField val model: SelmevoViewModel, @JvmField val message: Message, @JvmField val action: UiActionFunction) {
    // Shows the indicator item, waits, then adds the message and runs the follow-up action.
    suspend operator fun invoke() {
        DebugLog.debug("before message delay")
        val viewModel = model
        viewModel.addChatItem(TypingIndicatorItem(2131362444))
        // This suspends only the launched coroutine. If viewModelScope is cancelled during the
        // wait, the message and the action are skipped and the indicator stays.
        delay(800L)
        val finalViewModel = model
        finalViewModel.addChatItem(MessageItem(message.value))
        action.invoke()
        DebugLog.info("after message delay")
    }
}
