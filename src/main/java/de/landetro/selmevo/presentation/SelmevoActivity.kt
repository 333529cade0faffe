/*
 * Hosts the crisis chat bot screen. The view model supplies the message list and up to two answer
 * buttons through LiveData, and this activity renders them and feeds taps back. onCreate registers
 * every observer and then starts the chat with getChat. Tapping an answer hides the buttons, logs
 * the tap, echoes the answer as a user message, and then either runs the answer's action or asks
 * for the next message. Actions return as a dial number, a send-message request or a finish flag.
 */
package de.landetro.selmevo.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.core.utils.DeviceUtils
import de.landetro.selmevo.R
import de.landetro.selmevo.data.Interaction
import de.landetro.selmevo.databinding.ActivitySelmevoBinding
import de.landetro.selmevo.presentation.list.SelmevoTypeFactory
import de.landetro.selmevo.presentation.list.UserBotMessageItem
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

@AndroidEntryPoint
class SelmevoActivity : Hilt_SelmevoActivity(), ItemClickListener {
    /**
     * No locking is used because the binding is only touched from main-thread callbacks, first in
     * setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySelmevoBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<SelmevoViewModel>()
    private val adapter = BaseListAdapter(SelmevoTypeFactory(), this)
    /**
     * stackFromEnd lays items out from the bottom, so a short conversation sits just above the
     * buttons instead of at the top.
     */
    private val layoutManager = LinearLayoutManager(this).apply {
        stackFromEnd = true
    }

    @Inject
    lateinit var navigator: LinkNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.messages.apply {
            layoutManager = this@SelmevoActivity.layoutManager
            addItemDecoration(
                VerticalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.item_spacing)),
            )
            adapter = this@SelmevoActivity.adapter
        }

        viewModel.apply {
            // countryCode is assigned before getChat runs, so it is already set for anything the
            // chat reads.
            countryCode = DeviceUtils.countryCode(this@SelmevoActivity)

            items.observe(this@SelmevoActivity) { items ->
                // Each new message scrolls the chat to its end.
                adapter.submitList(items) { binding.messages.scrollToPosition(items.lastIndex) }
            }
            // Every first-button emission shows the whole button area. The second button then
            // appears only if secondButton currently holds a value.
            firstButton.observe(this@SelmevoActivity) { interaction ->
                setButton(binding.firstChatButton, interaction)
                setButtonsVisible(true)
            }
            secondButton.observe(this@SelmevoActivity) { interaction ->
                interaction?.let { setButton(binding.secondChatButton, it) }
                // The second button shows only while the first is visible, so a second-button
                // emission that arrives while the answers are hidden does not reveal it alone.
                binding.secondChatButton.handleVisibility(interaction != null && binding.firstChatButton.visibility == android.view.View.VISIBLE)
            }
            // The value is parsed as a URI for ACTION_DIAL, which opens the dialer with the number
            // filled in but does not place the call.
            crisisNumber.observe(this@SelmevoActivity) { url ->
                navigator.openActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            }
            sendMessage.observe(this@SelmevoActivity) { navigator.sendMessage(R.string.selmevo_send_message_text) }
            // Only a true value closes the screen; false is ignored.
            finish.observe(this@SelmevoActivity) { if (it) finish() }

            // The chat script is read from a raw resource in German or English
            getChat()
        }
    }

    override fun onDestroy() {
        // trackEvents runs in its own scope, so saving can finish after the screen is gone.
        viewModel.trackEvents()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        /* analytics */
        FirebaseAnalyticsUtils.screen("crisis_bot", "SelmevoActivity")
    }

    /**
     * The listener captures this interaction and replaces any earlier one when the button is
     * reused for the next message.
     */
    private fun setButton(button: android.widget.Button, interaction: Interaction) {
        button.text = interaction.text
        button.setOnClickListener { onInteraction(interaction) }
    }

    /**
     * The answer is shown as the user's message; an action runs, otherwise the referenced message
     * follows.
     */
    private fun onInteraction(interaction: Interaction) {
        // Hiding the buttons first keeps the answers from being tapped again before the next
        // message arrives.
        setButtonsVisible(false)
        viewModel.trackInteraction(interaction)
        // An answer without text adds no user message, but it is still tracked and handled.
        interaction.text?.let { viewModel.addItem(UserBotMessageItem(it)) }
        if (interaction.action != null) {
            viewModel.handleAction(interaction)
        } else {
            viewModel.handleNextMessage(interaction)
        }
    }

    private fun setButtonsVisible(isVisible: Boolean) {
        binding.buttonsContainer.handleVisibility(isVisible)
        binding.firstChatButton.handleVisibility(isVisible)
        // The second button is shown only when the message offers two answers.
        binding.secondChatButton.handleVisibility(isVisible && viewModel.secondButton.value != null)
        // The placeholder takes the space of the buttons while they are hidden.
        binding.bottomPlaceholder.handleVisibility(!isVisible)
    }
}
