/*
 * Runs the onboarding chat screen. It builds on the shared chat activity and serves as the view
 * for an injected OnboardingPresenter. Presenter calls become dialogs, time pickers, added chat
 * messages, or launches of the profiling, questions and main screens. User choices and
 * sub-activity results go back to the presenter, while OnboardingChatController is the chat
 * presenter the base class reads through chatView. Injection in onCreate attaches the view and
 * starts the presenter with firstChatRun, and each onResume pushes the country code and
 * advertising id again.
 */
package de.landetro.android.feature.chat.onboarding.presentation

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import de.landetro.android.AppIds
import de.landetro.android.R
import de.landetro.android.util.CountryCodeHelper
import de.landetro.android.util.TimePickerDialogs
import de.landetro.android.feature.chat.data.ChatDataMessage
import de.landetro.android.feature.chat.data.ChatInteraction
import de.landetro.android.feature.chat.onboarding.presentation.di.OnboardingComponent
import de.landetro.android.feature.chat.presentation.ChatActivity
import de.landetro.android.feature.chat.presentation.ChatContract
import de.landetro.android.feature.chat.presentation.ChatPresenter
import de.landetro.android.feature.chat.presentation.model.ChatMessage
import de.landetro.android.feature.chat.presentation.model.ChatTextMessage
import de.landetro.android.feature.chat.onboarding.profiling.presentation.ProfilingActivity
import de.landetro.android.feature.common.navigation.LinkNavigator
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.feature.questions.presentation.QuestionsActivity
import de.landetro.android.feature.tracking.Tracker
import de.landetro.core.popup.PopupAction
import de.landetro.core.popup.PopupAction.PRIMARY
import de.landetro.core.popup.PopupAction.SECONDARY
import de.landetro.core.popup.PopupAction.Style.GRAY
import de.landetro.core.popup.PopupAction.Style.GREEN
import de.landetro.core.popup.PopupDialog
import javax.inject.Inject

class OnboardingActivity
    : ChatActivity(), OnboardingContract.View2, OnboardingView, ChatContract.View2 {

    // Created when the activity is constructed, with the activity passed for both arguments;
    // chatView returns it, and showTimePicker rewrites rows through it.
    private val chatController = OnboardingChatController(this, this)

    override fun openDataSecurityLink(url: String) {
        Tracker.get().track("onboarding_data_security")
        linkNavigator.openLink(this, url)
    }

    override fun showTimePicker(position: Int, hour: Int, minute: Int) {
        TimePickerDialogs.showTimePicker(this, hour, minute, object : TimePickerDialogs.OnTimeSelectedListener {
            override fun onTimeSelected(hourOfDay: Int, minuteOfHour: Int) {
                // Replaces the row at position with the new time, unlike askTime, which appends a
                // new message.
                chatController.updateItem(position, OnboardingMessages.TimeSelected(hourOfDay, minuteOfHour))
                presenter.onTimeSelected(hourOfDay, minuteOfHour)
            }
        })
    }

    override fun askTime(message: ChatDataMessage) {
        TimePickerDialogs.pickTime(this, object : TimePickerDialogs.OnTimeSelectedListener {
            override fun onTimeSelected(hourOfDay: Int, minuteOfHour: Int) {
                addMessage(OnboardingMessages.TimeSelected(hourOfDay, minuteOfHour))
                presenter.onTimeSelected(hourOfDay, minuteOfHour)
            }
        })
    }

    override fun showPushNotificationDialog(interaction: ChatInteraction) {
        // A single callback serves both buttons; createPopupAction tells them apart by the action
        // it is given.
        val teaserAction = createPopupAction(interaction)
        val builder = PopupDialog.Builder(this)
                .setTitle(getString(R.string.popup_pushNotification_title2))
                .setDescription(R.string.popup_pushNotification_details)
                .setActionText(SECONDARY, getString(R.string.popup_pushNotification_button1))
                .setActionStyle(SECONDARY, GREEN)
                .setActionCallback(SECONDARY, teaserAction)
                .setActionText(PRIMARY,
                        getString(R.string.popup_pushNotification_button2))
                .setActionStyle(PRIMARY, GRAY)
                .setActionCallback(PRIMARY, teaserAction)
                .useSpacedActions()
        val dialog = builder.build()
        // Touching outside cannot dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false)
        // A cancel, such as a back press, reaches the presenter as the secondary choice.
        dialog.setOnCancelListener { presenter.onSecondaryAction(interaction) }
        dialog.show()
    }

    override fun showDataPrivacyMessage(message: ChatDataMessage) {
        val button = findViewById<Button>(AppIds.ViewIds.firstChatButton)
        // Disabled before the privacy message is appended; setFirstChatButtonEnabled is the way to
        // turn it back on.
        button.isEnabled = false
        appendMessage(OnboardingMessages.DataPrivacy(getString(R.string.onboarding_chat_data_privacy_message)))
    }

    override fun setFirstChatButtonEnabled(enabled: Boolean) {
        val button = findViewById<Button>(AppIds.ViewIds.firstChatButton)
        button.isEnabled = enabled
    }

    override fun openProfiling() {
        // The result comes back through onActivityResult under PROFILING_REQUEST_CODE.
        startActivityForResult(Intent(this, ProfilingActivity::class.java), PROFILING_REQUEST_CODE)
    }

    override fun openQuestions() {
        Tracker.get().track("questions_onboarding")
        // The result comes back through onActivityResult under QUESTIONS_REQUEST_CODE.
        startActivityForResult(QuestionsActivity.newIntent(this, false, null), QUESTIONS_REQUEST_CODE)
    }

    override fun finishOnboarding() {
        Tracker.get().track("onboarding_completed")
        val intent = Intent(this, MainActivity::class.java)
        // Flags to MainActivity that onboarding is done; finish() then takes this screen off the
        // back stack.
        intent.putExtra("ONBOARDING_FINISHED", true)
        startActivity(intent)
        finish()
    }

    override fun onChatItemClicked(item: ChatMessage, index: Int) {
        // Only interactive items react to clicks.
        if (item.isInteractive()) {
            // The cast requires every interactive item to be a DataPrivacy message; its text is
            // inserted as a plain text message at the clicked index.
            insertMessageAt(ChatTextMessage((item as OnboardingMessages.DataPrivacy).text), index)
        }
    }

    override fun onItemInteraction(item: ChatMessage, interaction: ChatInteraction) {
        // Interactive items are handled by onChatItemClicked, so their interactions skip the base
        // handling.
        if (item.isInteractive()) {
            return
        }
        super.onItemInteraction(item, interaction)
    }

    private fun createPopupAction(interaction: ChatInteraction): (dialog: PopupDialog, action: PopupAction) -> Unit {
        // The dialog argument is not used; only the pressed action picks the presenter call.
        return { _, action ->
            when (action) {
                PRIMARY -> presenter.onPrimaryAction(interaction)
                SECONDARY -> presenter.onSecondaryAction(interaction)
            }
        }
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?) {
        // Every result goes to the presenter, which tells them apart by request code; super is not
        // called.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before injectDependencies, which passes the restored firstChatRun to
        // presenter.start; otherwise a recreated activity would start with the default true.
        StateSaver.restoreInstanceState(this, savedInstanceState)

        injectDependencies()
        Tracker.get().track("onboarding")
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        val context = this
        val countryCode = CountryCodeHelper.getCountryCode(context)
        presenter.setCountryCode(countryCode)

        // The advertising id arrives asynchronously and is passed on whenever the source emits.
        CountryCodeHelper.getAdvertisingInfo(context).subscribe { presenter.setAdvertisingId(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Cleared before saving, so a recreated activity restores false and the presenter is not
        // started as a first run again.
        firstChatRun = false
        StateSaver.saveInstanceState(this, outState)
    }

    override fun injectDependencies() {
        OnboardingComponent.builder()
                .appComponent(appComponent())
                .chatModule(chatModule())
                .build()
                .inject(this)
        // The view is attached and the base class given the presenter before start, so the
        // presenter has a view when it begins.
        presenter.attachView(this)
        setChatPresenter(presenter)
        presenter.start(firstChatRun)
    }

    override val chatView: ChatPresenter
        get() = chatController

    @Inject
    lateinit var presenter: OnboardingPresenter

    @Inject
    lateinit var linkNavigator: LinkNavigator

    // Saved and restored by StateSaver; it is true only for a fresh launch.
    @State
    var firstChatRun = true

    companion object {

        const val PROFILING_REQUEST_CODE = 433
        const val QUESTIONS_REQUEST_CODE = 422
    }
}
