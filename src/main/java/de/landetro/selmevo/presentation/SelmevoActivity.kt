package de.landetro.selmevo.presentation

import adapter.CrisisbotAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animator.ItemAnimator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import selmevo.SelmevoViewModel
import app.selmevo.Messages
import dagger.hilt.android.AndroidEntryPoint
import databinding.CrisisbotCrisisbotActivityBinding
import de.landetro.core.extensions.getCountryCode
import de.landetro.core.extensions.setViewVisibility
import de.landetro.selmevo.R
import app.deeplink2.DeepLinkHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AnalyticsLogger
import app.ui.NetworkAwareActivity
import app.ui.VerticalSpacingItemDecoration
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SelmevoActivity : NetworkAwareActivity() {
    /**
     * NONE mode is enough because the binding is only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CrisisbotCrisisbotActivityBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<SelmevoViewModel>()
    /**
     * Both diff callbacks compare with equals, so items holding equal data count as the same item
     * and need no rebind.
     */
    private val adapter = CrisisbotAdapter(
        { oldItem, newItem -> oldItem == newItem },
        { oldItem, newItem -> oldItem == newItem },
        null,
    )
    /**
     * stackFromEnd keeps the newest messages anchored at the bottom, as in a chat.
     */
    private val layoutManager = LinearLayoutManager(this).apply {
        stackFromEnd = true
    }

    @Inject
    lateinit var helper: DeepLinkHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        findViewById<RecyclerView>(R.id.rv_chat).apply {
            layoutManager = this@SelmevoActivity.layoutManager
            itemAnimator = ItemAnimator()
            addItemDecoration(
                VerticalSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.item_spacing)),
            )
            adapter = this@SelmevoActivity.adapter
        }

        viewModel.apply {
            countryCode = getCountryCode(this@SelmevoActivity)

            visibilityLive.observe(
                this@SelmevoActivity,
                { isVisible -> setButtonsVisible(isVisible) },
            )

            loadingLive.observe(
                this@SelmevoActivity,
                { isLoading -> binding.typingIndicator.isVisible = isLoading },
            )

            errorLive.observe(
                this@SelmevoActivity,
                {
                    layoutManager.scrollToPositionWithOffset(
                        adapter.currentList.lastIndex + 1,
                        0,
                    )
                },
            )

            hotlineLive.observe(
                this@SelmevoActivity,
                { hotlineClick -> binding.buttonHelpline.onClick = { hotlineClick.invoke() } },
            )

            countryLive.observe(
                this@SelmevoActivity,
                { countryCode ->
                    binding.buttonSuicidalIntent.loadImage(
                        "file:///android_asset/flags/${countryCode}.svg",
                    )
                },
            )

            chatItems.observe(
                this@SelmevoActivity,
                { items ->
                    adapter.submitList(items, true)
                },
            )

            // The chat script is read from a raw resource in German or English
            val language = if (Locale.getDefault().language.equals("DE", ignoreCase = true)) {
                R.raw.api_selmevo_response_de
            } else {
                R.raw.api_selmevo_response_en
            }

            // messages must be set before the first message is sent. The !! below throws if
            // loading returned null.
            messages = commonRepository.resourceLoader.getObject(language, Messages::class.java)
            // Index 0 is the opening message of the script, so an empty script throws here.
            val firstMessage = messages!!.messages[0]
            val buttons = firstMessage.buttons
            // Captures the first message's buttons for use when sendMessage runs the action.
            val uiAction = { handleUiAction(buttons) }
            viewModelScope.launch {
                sendMessage(firstMessage, uiAction)
            }
        }

        AnalyticsLogger.getMarkerContext("selmevo")
    }

    override fun onDestroy() {
        viewModel.apply {
            // A separate scope is not cancelled with this activity, so saving can finish after the
            // screen is gone.
            CoroutineScope(dispatcher).launch { saveInteractions() }
        }

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        /* analytics */
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "crisis_bot")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "SelmevoActivity")
        }
    }

    private fun setButtonsVisible(isVisible: Boolean) {
        binding.buttonsContainer.setViewVisibility(isVisible)
        // The placeholder is shown exactly when the buttons are hidden.
        binding.bottomPlaceholder.setViewVisibility(!isVisible)

        // Hiding the buttons also hides the typing indicator. A later loadingLive emission can
        // show it again.
        if (!isVisible) {
            binding.typingIndicator.visibility = View.GONE
        }
    }
}
