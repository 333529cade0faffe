/*
 * Drives a scripted chat. getChat loads the message graph, and each message is shown after a
 * typing indicator. A message then either chains to its referenced message or exposes its
 * interactions as two buttons through LiveData. The screen feeds button taps back through
 * handleNextMessage, handleAction and trackInteraction, and actions can end the screen, fetch a
 * hotline number, record suicidal intent or request a message. Collected event names are sent once
 * via trackEvents, and getChat must run before any follow-up call because messages is lateinit.
 */
package de.landetro.selmevo.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.common.data.CrisisNumber
import de.landetro.common.data.User
import de.landetro.common.data.toUrl
import de.landetro.common.repository.CommonRepository
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.core.data.api.Result
import de.landetro.selmevo.data.SelmevoEvents
import de.landetro.selmevo.data.Interaction
import de.landetro.selmevo.data.Message
import de.landetro.selmevo.data.MessageAction
import de.landetro.selmevo.data.Messages
import de.landetro.selmevo.presentation.list.MessageItem
import de.landetro.selmevo.presentation.list.TypingItem
import de.landetro.selmevo.repository.SelmevoRepository
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Milliseconds the typing indicator stays before the message text replaces it.
 */
private const val MESSAGE_DELAY = 800L

class SelmevoViewModel @Inject constructor(
    private val user: User,
    private val repository: SelmevoRepository,
    private val commonRepository: CommonRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Set by showMessage, so reading it before getChat throws.
     */
    private lateinit var messages: Messages
    /**
     * Must be assigned before a CALL_EMERGENCY action, because handleCallEmergency reads it.
     */
    lateinit var countryCode: String

    val items = MutableLiveData<List<ListItemType>>()
    val firstButton = MutableLiveData<Interaction>()
    val secondButton = MutableLiveData<Interaction>()
    val sendMessage = MutableLiveData<Boolean>()
    val crisisNumber = MutableLiveData<String>()
    val finish = MutableLiveData<Boolean>()

    /**
     * Holds references or action event names in tap order; trackEvents sends them comma-joined.
     */
    private val events = arrayListOf<String>()

    fun getChat() {
        showMessage(repository.selmevoChat())
    }

    private fun showMessage(messages: Messages) {
        this.messages = messages
        // The chat starts at the first message, and an empty message list throws here.
        handleTextMessage(messages.messages[0])
    }

    private fun handleTextMessage(message: Message) {
        val interactions = message.interactions
        delay(message) {
            val interaction = interactions[0]
            // Only the first interaction decides: if it links onward, the chain continues without
            // buttons, so that message's other interactions are never shown.
            if (interaction.isThereNextMessage()) {
                handleNextMessage(getNextMessage(interaction))
            } else {
                handleInteractionsButtons(interactions)
            }
        }
    }

    @VisibleForTesting
    internal fun getNextMessage(interaction: Interaction) =
        messages.getMessageById(interaction.reference)

    /**
     * A reference that matches no message gives null, which ends the chain silently with no
     * buttons posted.
     */
    private fun handleNextMessage(message: Message?) {
        message?.let {
            handleTextMessage(it)
        }
    }

    /**
     * Each message runs in its own coroutine, and the callback runs after the text is added, so
     * the next message's typing indicator appears after this message.
     */
    private fun delay(message: Message, callback: () -> Unit) =
        viewModelScope.launch {
            // Paired with the decrement below, so UI tests wait out the 800 ms pause.
            EspressoIdlingResource.increment("before message delay")
            addItem(TypingItem())
            delay(MESSAGE_DELAY)
            addItem(MessageItem(message.value))
            callback()
            EspressoIdlingResource.decrement("after message delay")
        }

    @VisibleForTesting
    fun addItem(item: ListItemType) {
        // Typing indicators are dropped before the new item is appended, so [A, Typing] plus B
        // becomes [A, B]; with no list yet, the result is just [item].
        items.value = items.value?.toMutableList()
            ?.apply {
                removeAll { it is TypingItem }
                add(item)
            } ?: listOf(item)
    }

    @VisibleForTesting
    internal fun handleInteractionsButtons(interactions: List<Interaction>) {
        // Posted first, so the first button's observer already sees this message's second answer;
        // a message with one interaction has none.
        secondButton.postValue(interactions.getOrNull(1))
        firstButton.postValue(interactions[0])
    }

    fun handleNextMessage(interaction: Interaction) {
        handleNextMessage(getNextMessage(interaction))
    }

    fun handleAction(interaction: Interaction) =
        interaction.action?.let {
            FirebaseAnalyticsUtils.event("selmevo_$it")
            when (it) {
                MessageAction.FINISH -> finish.postValue(true)
                MessageAction.CALL_EMERGENCY -> {
                    handleCallEmergency()
                }
                MessageAction.SUICIDAL_INTENT -> handleSuicidalIntent(interaction)
                MessageAction.SEND_MESSAGE -> sendMessage()
            }
        } ?: Unit

    private fun handleCallEmergency() = viewModelScope.launch {
        EspressoIdlingResource.increment("get hotline number")
        // The idling count raised here is lowered in handleCrisisNumber, which only the Error and
        // Success branches reach.
        commonRepository.hotlineNumber(countryCode).collect { result ->
            if (result is Result.Error) {
                FirebaseAnalyticsUtils.event("emergency_call_error")
                // Fallback number used when the lookup fails.
                handleCrisisNumber(CrisisNumber("+18002738255"))
            } else if (result is Result.Success) {
                handleCrisisNumber(result.data)
            }
        }
    }

    @VisibleForTesting
    internal fun handleCrisisNumber(number: CrisisNumber) {
        // Posted before finish, so observers receive the dial URL first.
        crisisNumber.postValue(number.toUrl())
        finish.postValue(true)
        EspressoIdlingResource.decrement("call hotline")
    }

    private fun handleSuicidalIntent(interaction: Interaction) = viewModelScope.launch {
        // The flag is set before the chat continues, and the chat resumes before the network post
        // is collected, so the post does not hold up the next message.
        user.crisisPreventionView(true)
        handleNextMessage(interaction)
        repository.postSuicidalIntent().collect()
    }

    private fun sendMessage() {
        sendMessage.postValue(true)
        finish.postValue(true)
    }

    fun trackInteraction(interaction: Interaction) {
        // A reference takes precedence; the action's event name is recorded only when the
        // reference is null.
        interaction.reference?.let {
            events.add(it)
        } ?: interaction.action?.let {
            events.add(it.toEventName())
        }
    }

    /**
     * Runs in a fresh scope on the injected dispatcher rather than viewModelScope, so clearing the
     * ViewModel does not cancel it.
     */
    fun trackEvents() = CoroutineScope(dispatcher).launch {
        FirebaseAnalyticsUtils.event(
            "selmevo_interactions",
            "title",
            events.joinToString(",")
        )
        repository.selmevoEvents(SelmevoEvents(events)).collect {
            dispatcher.cancel()
        }
    }
}
