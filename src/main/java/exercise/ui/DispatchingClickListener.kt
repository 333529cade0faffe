/*
 * Routes clicks from many screens through one View.OnClickListener, choosing the handler by the
 * integer kind given at construction. Each branch casts target to the screen, fragment, holder or
 * listener it expects, and in most branches payload to the clicked item's data. The branch then
 * reads that data and acts on the target: it may navigate, return an activity result, open a
 * paywall or dialog, log analytics, or launch coroutine work. No state survives between clicks;
 * all inputs come from the three constructor values and the clicked view.
 */
package exercise.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BindingItem
import app.adapter2.BindingViewHolder
import app.analytics.AnalyticsLogger
import app.analytics.logWorkout
import app.answer.AnswerItemBinding
import app.calendar.items.DateItem
import app.calendar.items.MonthHeaderItem
import app.calendar.items.YearHeaderItem
import app.calendar.model.YearHolder
import app.calendar.years.ActionYearsToMonths
import app.calendar.years.YearsCalendarFragmentHolder
import app.calendar2.ActionMonthsToYears
import app.calendar2.MonthsCalendarFragmentHolder
import app.selmevo.Interaction
import app.selmevo.InteractionAction
import app.selmevo.items.TextChatItem
import app.dashboard.RecommendedItem
import app.dashboard.Workout
import app.dashboard.adapter.TypeItem
import app.dashboard.holders.RemoteInfoHolder
import app.dashboard3.DashboardActionHandler
import app.dashboard3.DashboardFragment
import app.details.DisorderItem
import app.cytatix.LanguageClickHandler
import app.cytatix.LanguageItem
import app.exercise.DispatchingCallback
import insight.InsightPageButton
import insight.InsightPageSuggestion
import app.insurance.InsuranceProviderItem
import app.insurance.TherapyInfoItem
import app.journal.JournalHistoryFragment
import app.list.model.ListItemModel
import app.list2.BaseViewHolder
import app.list3.ModelItem
import app.mood.GallalixArgs
import app.alsavia.AlsaViaMode
import app.gallalix.LandetroDayItem
import app.gallalix.Tag
import gallalix.items.ActivityItem
import gallalix.items.DailyNoteItem
import app.gallalix.tags.TagSearchBinding
import app.navigation.StatisticsScreen
import app.paywall.PaywallLauncher
import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.profile.ProfileFragment
import app.results.overview.ResultsOverviewFragment
import app.results.widget.ResultItem
import app.selection.dialog.OptionItem
import app.selection.dialog.SelectionDialog
import session.model.ItemModelListener
import treatment.therapy.TherapyFragment
import app.ui.calendar.YearItem
import app.ui.details.DetailsDisorderItem
import app.ui.fastadapter.FastAdapterItem
import app.ui.holder.ViewHolderDecorator
import app.ui.holder.ViewHolderHost
import app.ui.results.ResultDetailsHandler
import app.utils.DateUtils
import com.bumptech.glide.c_2
import de.landetro.R
import de.landetro.common.view.recyclerview.InsetGroupedItemClickListener
import de.landetro.selmevo.presentation.SelmevoActivity
import de.landetro.dashboard.ui.calendar.CalendarActivity
import de.landetro.dashboard.ui.calendar.months.list.MonthCalendarClickListener
import de.landetro.dashboard.ui.calendar.years.list.YearCalendarClickListener
import de.landetro.dashboard.ui.journal.listener.JournalHistoryClickListener
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoActivity
import de.landetro.exercise.data.SessionModel
import de.landetro.exercise.presentation.ExerciseActivity
import de.landetro.exercise.presentation.widget.list.PickerListener
import de.landetro.insights.ui.insightdetails.InsightActivity
import de.landetro.insights.ui.insightdetails.widget.InsightFeedbackView
import de.landetro.gallalix.gallalix.GallalixFragment
import de.landetro.gallalix.gallalix.adapter.listeners.MoodScaleListener
import de.landetro.gallalix.gallalix.adapter.listeners.GallalixItemDeleteListener
import de.landetro.gallalix.gallalix.adapter.listeners.GallalixItemListener
import de.landetro.gallalix.gallalix.adapter.listeners.GallalixItemSelectionListener
import de.landetro.gallalix.gallalix.adapter.listeners.AlviTecListener
import de.landetro.gallalix.gallalix.tags.GallalixTagsFragment
import de.landetro.gallalix.questions.explanation.AlviTecActivity
import de.landetro.profile.ui.profile.list.ProfileClickListener
import de.landetro.results.ui.overview.widget.ResultsClickListener
import de.landetro.results.ui.result.details.ResultDetailsListener
import de.landetro.results.ui.result.cytatix.CytaTixClickListener
import de.landetro.treatment.treatmenttherapy.list.TreatmentClickListener
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * Binds a receiver, a branch selector and the clicked data. The creator must pair each kind with
 * the matching types for target and payload, because the branches cast without checking and a
 * mismatch throws ClassCastException only when the view is clicked.
 */
class DispatchingClickListener(
    val target: Any,
    val kind: Int,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 0 to 28 have their own branches, and any other value falls into the final else,
        // which treats target as an InsetGroupedItemClickListener.
        when (kind) {
            // Kind 0 resets the exercise's step and progress to 0, but only when the
            // ItemModelListener holds a listener. It then rearranges the answer binding's
            // containers and opens the keyboard on its input field.
            0 -> {
                (target as ItemModelListener).listener?.let {
                    (it as ExerciseActivity).viewModel.currentStep = 0
                    it.viewModel.currentProgress = 0
                }
                (payload as AnswerItemBinding).run {
                    c_2.M(buttonsContainer)
                    c_2.M(finishTitle)
                    c_2.p0(inputContainer)
                    // Focus is requested before showSoftInput because the input method opens the
                    // keyboard for the focused view. SHOW_IMPLICIT marks the request as not
                    // explicitly made by the user.
                    input.run {
                        requestFocus()
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            // Kind 1 needs a target that is both a PickerListener and a PickerHolder. The picked
            // SessionModel becomes a one-element answer list.
            1 -> (target as PickerListener as PickerHolder).run {
                val answers = listOf((payload as SessionModel).run {
                    PickerAnswer(title, value)
                })
                listener.listener?.let {
                    // The map has a single entry, from the picker model's identifier to the list;
                    // for identifier "q1" it is q1 → [PickerAnswer(title, value)].
                    val map = hashMapOf(listener.model.identifier to answers)
                    (it as ExerciseActivity).onAnswersSelected(map)
                    // goToNext is called after onAnswersSelected, so the answer is stored before
                    // the exercise advances.
                    it.goToNext()
                }
            }
            // Kind 2 echoes the chosen interaction's text as a chat item (null text becomes an
            // empty string) and hides the buttons. It then runs the interaction's action, or shows
            // the message it references, and finally records a key in loggedInteractions.
            2 -> (target as SelmevoActivity).run {
                val interaction = payload as Interaction
                viewModel.addChatItem(TextChatItem(interaction.text.orEmpty()))
                setButtonsVisible(visible = false)
                val action = interaction.action
                if (action != null) {
                    viewModel.run {
                        // The event name is "selmevo_" followed by the action's string form.
                        AnalyticsLogger.log("selmevo_$action")
                        // Dispatch on the declaration order of the interaction actions
                        when (action.ordinal) {
                            // Ordinals 0 and 3 fire events, with 3 setting clearEvent before
                            // finishEvent. Ordinals 1 and 2 run suspend work in viewModelScope,
                            // which is cancelled when the view model is cleared.
                            0 -> finishEvent.i(true)
                            1 -> viewModelScope.launch { openEmergencyNumbers() }
                            2 -> viewModelScope.launch { sendInteractionMessage(interaction) }
                            3 -> {
                                clearEvent.i(true)
                                finishEvent.i(true)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    viewModel.run {
                        // This path runs only when the interaction has no action. If the reference
                        // matches no message, nothing is shown.
                        messages.find(interaction.reference)?.let { message ->
                            val callback = DispatchingCallback(message.interactions, 4, this)
                            viewModelScope.launch { showMessage(message, callback) }
                        }
                    }
                }
                viewModel.run {
                    // The reference wins as the key. Without one, the action decides:
                    // CALL_EMERGENCY gives "callEmergency", SEND_MESSAGE gives "sendMessage", and
                    // any other action its lowercased name, so a constant ABC_DEF gives "abc_def".
                    val key = interaction.reference ?: when (val loggedAction = interaction.action) {
                        // This return leaves onClick itself, so an interaction with neither
                        // reference nor action is not added to loggedInteractions.
                        null -> return
                        InteractionAction.CALL_EMERGENCY -> "callEmergency"
                        InteractionAction.SEND_MESSAGE -> "sendMessage"
                        else -> loggedAction.name.lowercase(Locale.ROOT)
                    }
                    loggedInteractions.add(key)
                }
            }
            // Kind 3 hands the insight button's link to the navigator, with null as the second
            // argument.
            3 -> (target as InsightActivity).run {
                navigator.handleUri((payload as InsightPageButton).link, null)
            }
            // Kind 4 logs "insight_suggestions" with the holder's type and the suggestion's
            // deeplinkTarget as key/value pairs. The array is spread into the vararg. It then
            // passes the suggestion to the holder's listener.
            4 -> (target as BaseViewHolder).run {
                AnalyticsLogger.logEvent(
                    "insight_suggestions",
                    *arrayOf(
                        "type", type,
                        "id", (payload as InsightPageSuggestion).deeplinkTarget,
                    )
                )
                listener(payload)
            }
            // Kind 5 pairs the clicked view with the feedback view, and the clicked view's tag is
            // the reason. A null tag becomes the string "null", because toString on a nullable
            // returns it.
            5 -> (view to (target as InsightFeedbackView)).run {
                val reason = first.tag.toString()
                // A reason already in feedbackReasons calls back with true. Any other reason calls
                // back with false and also makes the feedback view show its message.
                if (second.feedbackReasons.contains(reason)) {
                    (payload as Function2<Boolean, String, Unit>).invoke(true, reason)
                } else {
                    (payload as Function2<Boolean, String, Unit>).invoke(false, reason)
                    second.showMessage()
                }
            }
            // Kinds 6 and 7 both forward to TherapyFragment.onItemClicked. They differ only in the
            // item type chosen: therapy info here, insurance provider in kind 7.
            6 -> (target as TreatmentClickListener).run {
                (target as TherapyFragment).onItemClicked((payload as TherapyInfoItem))
            }
            7 -> (target as TreatmentClickListener).run {
                (target as TherapyFragment).onItemClicked((payload as InsuranceProviderItem))
            }
            // Kind 8 passes the wrapped model of the clicked ModelItem to the profile fragment.
            8 -> (target as ProfileClickListener as ProfileFragment).onProfileEntry((payload as ModelItem).model)
            // Kind 9 wraps the holder's year in ActionMonthsToYears and navigates with
            // action_year_to_months, passing only that object's arguments.
            9 -> (target as CalendarActivity).navController.run {
                val directions = ActionMonthsToYears((payload as YearHolder).year)
                navigate(R.id.action_year_to_months, directions.arguments)
            }
            // Kind 10 returns the picked day to the caller of the calendar activity. LocalDate()
            // is today in the default time zone, so clicking tomorrow does nothing, while today
            // passes because isAfter is false for equal dates.
            10 -> (target as MonthCalendarClickListener as MonthsCalendarFragmentHolder).run {
                val date = (payload as DateItem).date
                if (date.isAfter(LocalDate())) {
                    //nothing to do for a date in the future
                    return@run
                }
                // activity is null once the fragment is detached, and then no result is set.
                fragment.activity?.run {
                    // The caller reads the date back from the result Intent under "DATE_KEY".
                    setResult(Activity.RESULT_OK, Intent().putExtra("DATE_KEY", date))
                    finish()
                }
            }
            // Kind 11 opens statistics for a month header. The month number is sent as text, so
            // month 3 becomes "3", together with the header's year.
            11 -> (target as MonthCalendarClickListener as MonthsCalendarFragmentHolder).fragment.run {
                val item = payload as MonthHeaderItem
                val monthString = item.monthNumber.toString()
                val year = item.year
                navigator.run {
                    // Statistics are only available for premium users, others get the paywall
                    if (user.isPremium()) {
                        router.navigateTo(StatisticsScreen(0, year, monthString))
                    } else {
                        router.showPaywall("statistics")
                    }
                }
            }
            // Kind 12 opens statistics for the year header's year.
            12 -> (target as MonthCalendarClickListener as MonthsCalendarFragmentHolder).fragment.run {
                navigator.openStatistics((payload as YearHeaderItem).year)
            }
            // Kind 13 copies the daily note's tags and mood into the view model before the premium
            // check. They are therefore stored even when the paywall is shown instead of the next
            // screen.
            13 -> (target as GallalixItemListener as GallalixFragment).run {
                val dailyNoteItem = (payload as DailyNoteItem)
                val tags = dailyNoteItem.model.tags
                val mood = dailyNoteItem.model.mood
                viewModel.tags = tags
                viewModel.mood = mood
                if (viewModel.user.isPremium()) {
                    c_2.y(this).navigate(2131361864, null)
                } else {
                    PaywallLauncher("tags").launch(requireContext(), null)
                }
            }
            // Kind 14 toggles a tag: the item is reported with the opposite of its highlighted
            // flag, so a highlighted item is sent as unchecked.
            14 -> (target as GallalixItemSelectionListener).run {
                (payload as ActivityItem).apply { onTagChecked(this, !model.highlighted) }
            }
            // Kind 15 opens the month view only for months up to the current one.
            15 -> (target as YearCalendarClickListener as YearsCalendarFragmentHolder).run {
                (payload as LocalDate).takeIf {
                    val now = LocalDate()
                    // && binds tighter than ||. In the current year Y, any month of an earlier
                    // year passes, and so do months of Y up to the current month, while later
                    // months of Y give null and nothing happens.
                    it.year < now.year || it.year == now.year && it.monthOfYear <= now.monthOfYear
                }?.also {
                    c_2.y(fragment).navigate(R.id.action_years_to_months, ActionYearsToMonths(it).arguments)
                }
            }
            // Kind 16 opens statistics for the clicked year.
            16 -> (target as YearCalendarClickListener as YearsCalendarFragmentHolder).fragment.run {
                navigator.openStatistics((payload as YearItem).year)
            }
            // Kind 17 empties the search field and tells the tags fragment to update its
            // visibility with an empty query.
            17 -> (target as TagSearchBinding).run {
                searchInput.setText("")
                (payload as GallalixTagsFragment).updateVisibility(false, "", null)
            }
            // Kind 18 rebuilds the history entry as a LandetroDayItem, with the id as text and the
            // local date derived from measuredAt. It opens that item in EDIT mode with isEditing
            // set, through addEntryLauncher, and only while attached to an activity.
            18 -> (target as JournalHistoryClickListener as JournalHistoryFragment).run {
                val entry = (payload as TypeItem).type.run {
                    LandetroDayItem(id.toString(), mood, measuredAt, note, tags, answers, DateUtils.toLocalDate(measuredAt))
                }
                activity?.let {
                    c_2.c0(
                        GallalixArgs(entry = entry, isEditing = true, mode = AlsaViaMode.EDIT),
                        it,
                        addEntryLauncher,
                    )
                }
            }
            // Kind 19 reports the chosen option's id to selectionListener before dismissing the
            // dialog.
            19 -> (target as MoodScaleListener as SelectionDialog).run {
                (payload as OptionItem).model.id.also {
                    selectionListener(it)
                    dismiss()
                }
            }
            // Kind 20 asks for confirmation before deleting a tag. The tag title fills the dialog
            // title and the delete label.
            20 -> (target as GallalixItemDeleteListener as GallalixFragment).run {
                val tag = payload as Tag
                activity?.let { context ->
                    val name = tag.title
                    // Only the secondary (delete) button gets this handler and the alert style.
                    // The primary button is labelled cancel and gets no callback here.
                    val callback = DashboardActionHandler(this, tag, 1)
                    PopupDialog(PopupConfig(context).apply {
                        title = context.getString(R.string.gallalix_delete_repetitive_tag_title, name)
                        setMessageRes(R.string.gallalix_delete_repetitive_tag_text)
                        setText(ButtonStyle.SECONDARY, context.getString(R.string.btn_delete, name))
                        setTextRes(ButtonStyle.PRIMARY, R.string.btn_cancel)
                        setClickCallback(ButtonStyle.SECONDARY, callback)
                        setStyle(ButtonStyle.SECONDARY, AlertButtonStyle.ALERT)
                    }).show()
                }
            }
            // Kind 21 opens a result, preferring its deeplink. A result without a deeplink falls
            // back to its id, and only when that id is non-empty, opened with false.
            21 -> (target as ResultsClickListener as ResultsOverviewFragment).run {
                val result = (payload as ResultItem).result
                fragment.navigator.apply {
                    result.deeplink?.also {
                        val split = it.split("/")
                        // "session_results" opens the result with false and "session_results_v2"
                        // with true. Either route does nothing if no id segment follows, and any
                        // other segment hands the whole link to linkNavigator.
                        when (split[2]) {
                            "session_results" -> split.getOrNull(3)?.also { id ->
                                showResult(id, false)
                            }
                            "session_results_v2" -> split.getOrNull(3)?.also { id ->
                                showResult(id, true)
                            }
                            else -> linkNavigator.handleUri(it, null)
                        }
                    } ?: result.id?.takeIf(String::isNotEmpty)?.also { showResult(it, false) }
                }
            }
            // Kind 22 sends feedback made of the question id, the feedback name and its resolved
            // title string, then closes the activity.
            22 -> (target as AlviTecListener as AlviTecActivity).run {
                val feedback = (payload as DetailsDisorderItem).model
                val id = args.question.id.toString()
                val name = feedback.name as String
                val title = getString(feedback.titleRes)
                // This scope is built from the view model's dispatcher and is not tied to the
                // activity, so the finish() right after does not cancel the send.
                CoroutineScope(viewModel.dispatcher).launch {
                    viewModel.sendFeedback(id, name, title)
                }
                finish()
            }
            // Kind 23 navigates only for disorders that carry a reference. The others are ignored.
            23 -> (target as ResultDetailsListener as ResultDetailsHandler).run {
                (payload as DisorderItem).disorder.reference?.let {
                    fragment.navigator.handleUri(it, null)
                }
            }
            // Kind 24 decorates a bound row. It needs both fastadapter tags on itemView and a
            // valid adapter position, and returns silently without them.
            24 -> (target as BindingViewHolder).run {
                itemView.let {
                    val fastAdapterItem = it.getTag(R.id.fastadapter_item) as? FastAdapterItem
                        ?: return@run
                    // RecyclerView reports NO_POSITION for a holder that is no longer bound to an
                    // adapter position, for example while its item is being removed.
                    bindingAdapterPosition.takeIf { position ->
                        position != RecyclerView.NO_POSITION
                    }?.let { bindingAdapterPosition ->
                        (it.getTag(R.id.fastadapter_binding_item) as? BindingItem)
                            ?.let { item ->
                                (payload as ViewHolderHost as ViewHolderDecorator).onDecorate(
                                    view, bindingAdapterPosition, fastAdapterItem, item
                                )
                            }
                    }
                }
            }
            // Kind 25 opens the recommended item's deeplink. The second argument is "home_today"
            // when the dashboard's selected date is today and "past_day" otherwise.
            25 -> (target as DashboardItemClickListener).run {
                val date =
                    if (AnalyticsLogger.isToday((target as DashboardFragment).viewModel.selectedDate)) {
                        "home_today"
                    } else {
                        "past_day"
                    }
                (payload as RecommendedItem).deeplink.also { link ->
                    (target as DashboardFragment).linkNavigator.handleUri(
                        link,
                        date,
                    )
                }
            }
            // Kind 26 acts only when the holder has remoteInfo, and only then is payload cast to
            // the dashboard.
            26 -> (target as RemoteInfoHolder).remoteInfo?.also { info ->
                (payload as DashboardItemClickListener as DashboardFragment).run {
                    activity?.let {
                        AnalyticsLogger.log("message_open")
                        // The info goes to RemoteInfoActivity under "ARGUMENT_REMOTE_INFO" through
                        // storageLauncher, after "message_open" is logged.
                        storageLauncher.launch(
                            Intent(it, RemoteInfoActivity::class.java).putExtra("ARGUMENT_REMOTE_INFO", info)
                        )
                    }
                }
            }
            // Kind 27 computes the same "home_today" or "past_day" origin as kind 25. An available
            // workout is logged with its id, origin, category type and session id; an unavailable
            // one only records the "snack" screen.
            27 -> (target as DashboardItemClickListener).run {
                val date =
                    if (AnalyticsLogger.isToday((target as DashboardFragment).viewModel.selectedDate)) {
                        "home_today"
                    } else {
                        "past_day"
                    }
                (payload as Workout).also { workout ->
                    if (workout.isAvailable) {
                        (target as DashboardFragment).linkNavigator.logWorkout(
                            id = workout.id.toString(),
                            from = date,
                            category = workout.category.type,
                            sessionId = workout.sessionId,
                        )
                    } else {
                        (target as DashboardFragment).linkNavigator.trackScreen("snack")
                    }
                }
            }
            // Kind 28 hands the chosen language to the dialog's listener before dismissing the
            // dialog.
            28 -> (target as CytaTixClickListener as LanguageClickHandler).dialog.run {
                (payload as LanguageItem).language.also {
                    listener(it)
                    dismiss()
                }
            }
            else -> (target as InsetGroupedItemClickListener).onItemClicked((payload as ListItemModel))
        }
    }
}
