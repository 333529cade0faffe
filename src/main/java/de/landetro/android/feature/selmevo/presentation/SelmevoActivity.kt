/*
 * Runs a chat screen driven by SelmevoPresenter: the presenter pushes messages into a RecyclerView
 * and offers up to two reply buttons. A tap echoes the choice as a UserMessage, hides the buttons
 * and hands the interaction back to the presenter. The presenter is attached and initialized in
 * onCreate, then follows pause, resume and destroy, and StateSaver saves and restores instance
 * state around it.
 */
package de.landetro.android.feature.selmevo.presentation

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cd.SelmevoBinding
import com.evernote.android.state.StateSaver
import de.landetro.android.R
import ed.SpacingItemDecoration2
import hd.ResourceUtils
import hd.ViewExtensions
import javax.inject.Inject
import jl.ChatDependencies
import kotlin.LazyThreadSafetyMode.NONE
import ob.AdapterItem
import pb.ItemAdapter
import pd.ChatInteraction
import tk.Analytics
import td.UserMessage

class SelmevoActivity : MvpActivity(), SelmevoView {

  @Inject lateinit var presenter: SelmevoPresenter

  private val binding by lazy(NONE) { SelmevoBinding.inflate(layoutInflater) }

  private val adapter = ItemAdapter<AdapterItem<out RecyclerView.ViewHolder>>()

  private val layoutManager = LinearLayoutManager(this).apply {
    Z2(true)
  }

  /**
   * A negative attribute id marks a state as absent, so these two sets match enabled and disabled
   * views respectively.
   */
  private val enabledStateSet = intArrayOf(android.R.attr.state_enabled)
  private val disabledStateSet = intArrayOf(-android.R.attr.state_enabled)

  /**
   * Buttons and placeholder swap, so exactly one of them shows; hiding also collapses the second
   * button, which only showSecondInteraction makes visible again.
   */
  private fun setButtonsVisible(visible: Boolean) {
    ViewExtensions.setVisible(binding.buttonsContainer, visible)
    ViewExtensions.setVisible(binding.bottomPlaceholder, !visible)

    if (!visible) {
      binding.secondChatButton.visibility = View.GONE
    }
  }

  /**
   * Lazy because ResourceUtils needs the activity's context, which is not ready while fields
   * initialize.
   */
  private val coloredBackground by lazy {
    StateListDrawable().apply {
      addState(enabledStateSet, ResourceUtils.drawable(this@SelmevoActivity, R.drawable.popup_action_positive_colored_background))
      addState(disabledStateSet, ResourceUtils.drawable(this@SelmevoActivity, R.drawable.popup_action_positive_colored_disabled))
    }
  }

  private val grayBackground by lazy {
    StateListDrawable().apply {
      addState(enabledStateSet, ResourceUtils.drawable(this@SelmevoActivity, R.drawable.popup_action_positive_gray_background))
      addState(disabledStateSet, ResourceUtils.drawable(this@SelmevoActivity, R.drawable.popup_action_positive_colored_disabled))
    }
  }

  private val defaultTextColor by lazy {
    ColorStateList(
      arrayOf(enabledStateSet, disabledStateSet),
      intArrayOf(
        ResourceUtils.color(this, R.color.landetro_palette_white),
        ResourceUtils.color(this, R.color.text_gray)
      )
    )
  }

  private val tiffanyTextColor by lazy {
    ColorStateList(
      arrayOf(enabledStateSet, disabledStateSet),
      intArrayOf(
        ResourceUtils.color(this, R.color.text_tiffany_blue),
        ResourceUtils.color(this, R.color.text_gray)
      )
    )
  }

  private fun bindButton(button: AppCompatButton, interaction: ChatInteraction) {
    // Any non-null highlight selects the gray background with tiffany text; both styles share the
    // same disabled drawable and gray disabled text.
    val isHighlighted = interaction.highlight != null
    button.background = if (isHighlighted) grayBackground else coloredBackground
    button.setTextColor(if (isHighlighted) tiffanyTextColor else defaultTextColor)
    button.text = interaction.text
    button.setOnClickListener(makeClickListener(interaction))
  }

  /**
   * The messages view comes from the layout set in onCreate, so this must run after
   * setContentView.
   */
  private fun setupMessageList() = findViewById<RecyclerView>(R.id.messages).apply {
    layoutManager = this@SelmevoActivity.layoutManager
    itemAnimator = DefaultItemAnimator()
    addItemDecoration(SpacingItemDecoration2(resources.getDimensionPixelSize(R.dimen.chat_messages_spacing)))
    adapter = this@SelmevoActivity.adapter
  }

  private fun makeClickListener(interaction: ChatInteraction) =
    View.OnClickListener {
      // A null interaction text is echoed as an empty user message.
      addMessage(UserMessage(interaction.text ?: ""))
      setButtonsVisible(false)
      // An interaction carrying an answer goes out as an answer, otherwise as a request; either
      // way it is recorded afterwards.
      if (interaction.answer != null) {
        presenter.sendAnswer(interaction)
      } else {
        presenter.sendRequest(interaction)
      }
      presenter.recordInteraction(interaction)
    }

  override fun showFirstInteraction(interaction: ChatInteraction) {
    setButtonsVisible(true)
    bindButton(binding.firstChatButton, interaction)
  }

  override fun showSecondInteraction(interaction: ChatInteraction) {
    binding.secondChatButton.visibility = View.VISIBLE
    bindButton(binding.secondChatButton, interaction)
  }

  override fun addMessage(item: AdapterItem<out RecyclerView.ViewHolder>) {
    adapter.add(item)
    // Scrolls to the newest item; after the first add the count is 1, so position 0.
    layoutManager.scrollToPosition(adapter.adapterItemCount - 1)
  }

  override fun removeLastMessage() {
    // Removes the item at count minus one, the one most recently added by addMessage.
    adapter.remove(adapter.adapterItemCount - 1)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Restoring first puts any saved fields back before the presenter is attached and initialized.
    StateSaver.restoreInstanceState(this, savedInstanceState)
    setContentView(binding.root)

    // attachView comes before initialize so output from initialization has a view to reach;
    // messages added before setupMessageList still land in the adapter field and appear once it is
    // attached.
    presenter.attachView(this)
    presenter.initialize(ChatDependencies.provide(this))

    setupMessageList()

    Analytics.trackScreen("selmevo")
  }

  override fun onDestroy() {
    // Teardown calls the presenter before super, as onPause does, while onResume calls super
    // first, mirroring the setup order.
    presenter.destroy()
    super.onDestroy()
  }

  override fun onPause() {
    presenter.pause()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    presenter.resume()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    StateSaver.saveInstanceState(this, outState)
  }
}
