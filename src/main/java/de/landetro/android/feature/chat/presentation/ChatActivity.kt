/*
 * A base chat screen that shows a scrolling message list and up to two reply buttons, with a
 * ChatPresenter driving it through the ChatView callbacks. Each message from onMessageSent, and
 * each reply a button adds, goes into sentMessages and into the adapter. StateSaver stores that
 * list so restoreMessages can rebuild the chat or start a new one. A button tap appends the user's
 * reply, hides the buttons, and then notifies the presenter and the subclass hooks. Subclasses
 * must call setPresenterValue before any presenter-using method runs, or the lateinit access
 * throws.
 */
package de.landetro.android.feature.chat.presentation

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import de.landetro.android.R
import de.landetro.android.databinding.ChatBinding
import de.landetro.android.domain.chat.model.ChatInteraction
import de.landetro.android.domain.chat.model.ChatInteractionMessage
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.base.decoration.SpacingItemDecoration
import de.landetro.android.feature.chat.presentation.model.ChatMessage
import de.landetro.android.feature.chat.presentation.model.TypingMessage
import de.landetro.android.feature.chat.presentation.model.UserMessage
import de.landetro.android.feature.common.extensions.getColorCompat
import de.landetro.android.feature.common.extensions.getDrawableCompat

abstract class ChatActivity : BaseActivity(), ChatView {
    /**
     * The binding is created only on first access, once layoutInflater is usable. The NONE mode
     * assumes it is only touched from the main thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ChatBinding.inflate(layoutInflater) }
    val binding: ChatBinding by bindingLazy

    /**
     * Holds every message added through onMessageSent and addInteractionMessage, but not typing
     * indicators. StateSaver writes it in onSaveInstanceState and reads it back in onCreate.
     */
    @State var sentMessages = ArrayList<ChatMessage>()

    private lateinit var chatManager: LinearLayoutManager
    private lateinit var chatAdapter: MessageAdapter

    private lateinit var presenter: ChatPresenter

    abstract fun createAdapter(): MessageAdapter
    abstract fun onInteractionClicked(interaction: ChatInteraction)
    abstract fun onInteractionHandled(item: ChatMessage, index: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring comes before setting up the list and calling onViewsCreated, so sentMessages
        // is already filled if restoreMessages runs from there.
        StateSaver.restoreInstanceState(this, savedInstanceState)

        setContentView(binding.root)

        setupRecyclerView()
        onViewsCreated()
    }

    private fun setupRecyclerView() {
        val rv = findViewById<RecyclerView>(R.id.messages)
        // stackFromEnd keeps a short conversation anchored to the bottom, like a messenger.
        chatManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        chatAdapter = createAdapter()
        rv.layoutManager = chatManager
        rv.itemAnimator = DefaultItemAnimator()
        rv.addItemDecoration(
            SpacingItemDecoration(rv.resources.getDimensionPixelSize(R.dimen.chat_messages_spacing))
        )
        rv.adapter = chatAdapter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    override fun restoreMessages() {
        // A non-empty saved list means a recreated screen. The adapter gets the full history back,
        // and only the pending step is replayed through the presenter.
        if (sentMessages.size > 0) {
            chatAdapter.setMessages(sentMessages)
            val lastItem = sentMessages[sentMessages.size - 1]

            // If the chat ended on a question with options, its text and buttons are sent through
            // the presenter again, so the user can still answer.
            if (lastItem is ChatInteractionMessage) {
                // Restore the last message and its options
                presenter.sendTypedText(lastItem.text)
                presenter.addInteractions(lastItem.interactions)
            } else {
                // Restore selected option: the reply after the button set carries its text

                val lastButtonSet = sentMessages.getOrNull(sentMessages.size - 2)
                if (lastButtonSet is ChatInteractionMessage && lastItem is UserMessage) {
                    lastButtonSet.interactions.firstOrNull { (it.text ?: "") == lastItem.text }
                        ?.let { presenter.onInteractionSelected(it) }
                }
            }
        } else {
            // Start new chat
            presenter.startChat()
        }
    }

    override fun onMessageSent(message: ChatMessage) {
        sentMessages.add(message)
        showMessage(message)
    }

    override fun showFirstButton(interaction: ChatInteraction) {
        // Only the first button makes the container visible and hides the placeholder. Call this
        // before showSecondButton, because showSecondButton toggles only its own view.
        setButtonsContainerVisible(true)
        bindInteractionButton(binding.firstChatButton, interaction)
    }

    override fun showSecondButton(interaction: ChatInteraction) {
        binding.secondChatButton.isVisible = true
        bindInteractionButton(binding.secondChatButton, interaction)
    }

    override fun setTyping(typing: Boolean) {
        if (typing) {
            // The typing indicator is shown in the adapter but never stored in sentMessages, so it
            // is not saved with the state.
            showMessage(TypingMessage())
        } else {
            // Ending the typing state calls the adapter's clear, while sentMessages stays
            // untouched.
            clearAdapter()
        }
    }

    protected fun setPresenterValue(presenter: ChatPresenter) {
        this.presenter = presenter
    }

    private fun showMessage(item: ChatMessage) {
        chatAdapter.addMessage(item)
        // Scrolls to the newest item after each addition so the latest message stays in view.
        chatManager.scrollToPosition(chatAdapter.itemCount - 1)
    }

    private fun setButtonsContainerVisible(visible: Boolean) {
        binding.buttonsContainer.isVisible = visible
        binding.bottomPlaceholder.isGone = visible

        // Hiding the container also hides the second button, so a later showFirstButton alone
        // shows exactly one button.
        if (!visible) {
            binding.secondChatButton.isGone = true
        }
    }

    private fun clearAdapter() {
        chatAdapter.clear()
    }

    private val stateEnabled = intArrayOf(android.R.attr.state_enabled)
    /**
     * A negated attribute id matches views where that state is absent, so this entry applies to
     * disabled buttons.
     */
    private val stateDisabled = intArrayOf(-android.R.attr.state_enabled)

    /**
     * Built lazily because resources are only available once the activity has a context.
     */
    private val coloredDrawable by lazy {
        StateListDrawable().also {
            it.addState(
                stateEnabled,
                this@ChatActivity.getDrawableCompat(R.drawable.popup_action_positive_colored_background)
            )
            it.addState(
                stateDisabled,
                this@ChatActivity.getDrawableCompat(R.drawable.popup_action_positive_colored_disabled)
            )
        }
    }

    private val grayDrawable by lazy {
        StateListDrawable().also {
            it.addState(
                stateEnabled,
                this@ChatActivity.getDrawableCompat(R.drawable.popup_action_positive_gray_background)
            )
            it.addState(
                stateDisabled,
                this@ChatActivity.getDrawableCompat(R.drawable.popup_action_positive_colored_disabled)
            )
        }
    }

    private val whiteGrayTextColors by lazy {
        ColorStateList(
            arrayOf(stateEnabled, stateDisabled),
            intArrayOf(
                this@ChatActivity.getColorCompat(R.color.landetro_palette_white),
                this@ChatActivity.getColorCompat(R.color.text_gray)
            )
        )
    }

    private val tiffanyGrayTextColors by lazy {
        ColorStateList(
            arrayOf(stateEnabled, stateDisabled),
            intArrayOf(
                this@ChatActivity.getColorCompat(R.color.text_tiffany_blue),
                this@ChatActivity.getColorCompat(R.color.text_gray)
            )
        )
    }

    private fun bindInteractionButton(btn: AppCompatButton, interaction: ChatInteraction) {
        val drawable: Drawable
        val textColor: ColorStateList

        (interaction.value != null).let {
            drawable = if (it) grayDrawable else coloredDrawable
            textColor = if (it) tiffanyGrayTextColors else whiteGrayTextColors
        }

        btn.background = drawable
        btn.setTextColor(textColor)
        btn.text = interaction.text
        btn.setOnClickListener(createInteractionClickListener(interaction))
    }

    private fun createInteractionClickListener(interaction: ChatInteraction) =
        View.OnClickListener {
            // This needs a non-empty sentMessages, because last() throws on an empty list. In the
            // base addInteractionMessage the reply is appended first, so onInteractionHandled
            // receives that reply and its index.
            addInteractionMessage(sentMessages.last(), interaction)
            onInteractionHandled(sentMessages.last(), sentMessages.lastIndex)
            setButtonsContainerVisible(false)

            // A chained follow-up interaction goes through onNextSelected; otherwise the selection
            // is reported as final.
            if (interaction.nextInteraction != null) {
                presenter.onNextSelected(interaction)
            } else {
                presenter.onInteractionSelected(interaction)
            }
            onInteractionClicked(interaction)
        }

    /**
     * Open so subclasses can change how a reply is recorded. The base version ignores item and
     * shows the option text as a UserMessage.
     */
    open fun addInteractionMessage(item: ChatMessage, interaction: ChatInteraction) {
        val userMessage = UserMessage(interaction.text ?: "")
        sentMessages.add(userMessage)
        showMessage(userMessage)
    }

    protected fun updateMessage(item: ChatMessage, index: Int) {
        chatAdapter.updateItem(item, index)
        // Adapter and list are updated at the same index to keep them in step. An index outside
        // sentMessages makes the set call throw.
        sentMessages[index] = item
    }

    fun sendMessage(message: ChatMessage) {
        // This only hands the message to the presenter and does not add it to sentMessages or the
        // adapter itself.
        presenter.saveMessage(message)
    }
}
