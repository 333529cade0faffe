/*
 * Reacts to a chosen interaction. It flags the user as having interacted and shows the message
 * that the interaction refers to. It then runs the suicidal-intent step through the crisis
 * executor and waits on its flow.
 */
package selmevo

import androidx.lifecycle.viewModelScope
import app.selmevo.Interaction
import app.crisis.SuicidalIntentSuspend
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.callbacks.UiActionFunction

class InteractionHandlerLambda(@JvmField val model: SelmevoViewModel, @JvmField val interaction: Interaction) {
    suspend operator fun invoke() {
        model.user.setInteracted(true)
        val viewModel = model
        val dispatcher = viewModel.messages
        val finalDispatcher = dispatcher.findMessage(interaction.reference)
        if (finalDispatcher != null) {
            val action = UiActionFunction(finalDispatcher.interactions, 4, viewModel)
            // Launched rather than called, so the typing delay does not hold back the executor
            // step below. A null lookup skips only the message.
            viewModel.viewModelScope.launch {
                SelmevoMessageLambda(viewModel, finalDispatcher, action).invoke()
            }
        }
        val crisisContext = model.repository
        val flow = crisisContext.executor.execute(SuicidalIntentSuspend(crisisContext), null)
        flow.collect()
    }
}
