/*
 * Routes a click on one of several list rows to the action chosen by pattern in onClick. Each
 * branch casts type, item and itemBinding to the classes its row uses, so a mismatched combination
 * fails with a ClassCastException when the row is tapped. Most branches reach the owning screen by
 * casting the listener to its concrete fragment or activity. They then update models, a view
 * model, analytics or permission state. The handler keeps no state of its own between clicks; only
 * the models and ViewBindings fields it writes carry over.
 */
package exercise.ui

import analytics.AnalyticsLogger
import android.os.Build
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import app.binding.SwitchableViewBinding
import app.binding.ToolItemBinding
import app.callbacks.UiActionFunction
import app.consultation.ActionCallback
import app.dashboard.ActiveCourse
import app.dashboard.CourseExercise
import app.dashboard.QuestionBlock
import app.dashboard.adapter.DashboardViewHolder
import app.dashboard.listener.DashboardItemClickListener
import app.dashboard3.DashboardFragment
import app.discover.list.ClickListener
import app.input.TextChangeAction
import app.managedata.list.ManageDataClickListener
import app.managedata.list.ManageDataItem
import app.gallalix.QuestionOption
import app.notification.settings.NotificationCategory
import app.notification.settings.NotificationSwitch
import app.notification.settings.NotificationsClickListener
import app.notifications.NotificationsSettingsFragment
import app.permissions.ViewBindings
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.question.QuestionAnswersListener
import app.question.QuestionItem
import app.ui.adapter.ViewBindingHolder
import app.binding.MultiViewBinding
import app.ui.fragment.ManageDataFragment
import app.ui.listitem.InsightsItemClickListener
import com.bumptech.glide.c_2
import consent.ConsentItem
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontEditText
import de.landetro.exercise.presentation.ExerciseActivity
import de.landetro.settings.ui.notifications.list.SwitchWithoutAnimation
import editpassword.EditPasswordFragment
import insight.InsightItem
import session.model.MultipickerModel
import selvira.ThirdPartyToolClickListener
import selvira.SelviRaFragment

/**
 * A [View.OnClickListener] shared by several list rows; [pattern] selects the row action that runs.
 *
 * @property type The row's click listener or owning screen.
 * @property item The row's data or view holder.
 * @property itemBinding The row's model or view binding.
 * @property pattern Selects which row action is performed.
 */
class ClickHandler(
    val type: Any?,
    val item: Any?,
    val itemBinding: Any?,
    val pattern: Int
) : View.OnClickListener {

    /**
     * For dashboard rows: fixes pattern 7, which hands the block to the view holder's
     * openDashboardItem.
     */
    constructor(item: DashboardViewHolder?, type: ClickListener?, itemBinding: QuestionBlock?) :
        this(type, item, itemBinding, 7)

    /**
     * Takes item first and type third, reorders them for the primary constructor, and passes
     * pattern through unchanged.
     */
    constructor(item: Any?, itemBinding: Any?, type: ClickListener?, pattern: Int) :
        this(type, item, itemBinding, pattern)

    override fun onClick(view: View?) {
        when (pattern) {
            // Multipicker option tap: toggles the answer in the holder's list, reports the result
            // to the activity and stores the option's position on the session.
            0 -> {
                val listener = type as MultipickerListener
                val position = (item as MultipickerOptionViewHolder).optionPosition()
                val option = itemBinding as MultipickerModel
                val answer = PickerAnswer(option.title, option.value)
                val model = listener.model
                val callback = model.callback
                val session = model.item
                // Without a callback the answers stay untouched, but the selection position below
                // is still stored.
                if (callback != null) {
                    val id = session.identifier
                    val set = listener.holder.items
                    // PickerAnswer equality compares both title and value. For example, tapping
                    // ("A", "1") on an empty list adds it, and tapping it again removes it.
                    if (set.contains(answer))
                        set.remove(answer)
                    else
                        set.add(answer)
                    // The map holds the holder's own list under the session identifier. Selection
                    // visibility stays true while at least one answer remains.
                    val answers = hashMapOf(id to set)
                    val activity = callback as ExerciseActivity
                    activity.onAnswer(answers)
                    activity.handleSelectionVisibility(!set.isEmpty())
                }
                session.setMultipickerSelection(position)
            }
            // For the password screen, the edit text comes from item and the button from
            // itemBinding; both go to c_2.v0 with a TextChangeAction built for the button.
            1 -> {
                type as EditPasswordFragment
                val action = TextChangeAction(itemBinding as FontButton, 5)
                c_2.v0(item as FontEditText, action)
            }
            2 -> {
                val listener = type as InsightsItemClickListener
                val insight = itemBinding as InsightItem
                val insightId = insight.insightId
                val isRead = insight.isRead
                // Here item is a String, passed ahead of the insight's id and read flag.
                listener.onInsightClicked(item as String, insightId, isRead)
            }
            3 -> {
                val background = (item as ViewBindingHolder)
                val d = (background.binding as SwitchableViewBinding).switchView as SwitchCompat
                val x = itemBinding as ManageDataItem
                // The switch shows the new state, computed from isEnabled before the flip at the
                // end of this branch.
                d.isChecked = !x.isEnabled
                val w = type as ManageDataClickListener
                val enabled = x.isEnabled
                val fragment = w as ManageDataFragment
                fragment.viewModel.biometricsEnabled = !enabled
                // Turning the setting off (it was enabled) still goes through the biometric
                // prompt.
                if (enabled) {
                    fragment.biometricPrompt.value.authenticate(fragment.promptInfo.value)
                } else {
                    // Turning it on checks the device first. Status 0 shows the prompt, 11 shows a
                    // popup whose primary button runs ActionCallback(fragment, 3), and any other
                    // status does nothing.
                    val status = BiometricManager.from(fragment.requireContext()).canAuthenticate()
                    if (status != 0) {
                        // 11: no biometrics enrolled on the device
                        if (status == 11) {
                            val ctx = fragment.requireContext()
                            val callback = ActionCallback(fragment, 3)
                            PopupConfig(ctx).apply {
                                setTitleRes(2131952251)
                                setMessageRes(2131952250)
                                setTextRes(ButtonStyle.PRIMARY, 2131951716)
                                setClickCallback(ButtonStyle.PRIMARY, callback)
                                PopupDialog(this).show()
                            }
                        }
                    } else {
                        fragment.biometricPrompt.value.authenticate(fragment.promptInfo.value)
                    }
                }
                // The item flips on every path, including the popup and no-op paths. For example,
                // an item that starts false ends true even when the status is 11.
                x.isEnabled = !x.isEnabled
            }
            4 -> {
                // The new consent is the opposite of the toggle's current checked state and is
                // written to the item before any popup.
                val accepted = !((itemBinding as ToolItemBinding).toggle as SwitchCompat).isChecked
                val consentItem = item as ConsentItem
                consentItem.isAccepted = accepted
                val listener = type as ThirdPartyToolClickListener
                val l = listener as SelviRaFragment
                // Only un-accepting a "batch" item asks first. The popup's secondary button runs
                // UiActionFunction(l, 6, consentItem); the primary button gets a label but no
                // callback.
                if (consentItem.type == "batch" && consentItem.isAccepted != true) {
                    val action = UiActionFunction(l, 6, consentItem)
                    val ctx = l.context
                    // With no context, no popup appears and the entry is not toggled, even though
                    // isAccepted has already changed.
                    if (ctx != null) {
                        PopupConfig(ctx).apply {
                            setTitleRes(2131951707)
                            setMessageRes(2131951704)
                            setTextRes(ButtonStyle.PRIMARY, 2131951705)
                            setTextRes(ButtonStyle.SECONDARY, 2131951706)
                            setActionCallback(ButtonStyle.SECONDARY, action)
                            PopupDialog(this).show()
                        }
                    }
                } else {
                    l.selviRaVM.toggleEntry(consentItem)
                }
            }
            5 -> {
                val c = item as QuestionOption
                val a = c.followupTrigger
                val question = itemBinding as QuestionItem
                // The action link is passed only when the option triggers a follow-up; otherwise
                // null is passed.
                val e = if (a) question.questionAction.actionLink else null
                val f = (type as QuestionAnswersListener)
                f.onTriggerFollowUp(c.id, question.followUp, e)
            }
            6 -> {
                val listener = type as DashboardItemClickListener
                val chapter = (itemBinding as ActiveCourse).chapterNumber
                val fragment = listener as DashboardFragment
                val exercise = item as CourseExercise
                // This branch only logs analytics. The source is "home_today" when the selected
                // date is today and "past_day" otherwise.
                val source = if (AnalyticsLogger.isToday(fragment.viewModel.selectedDate)) "home_today" else "past_day"
                // Unlocked exercises log openExercise with the ids as strings, while locked ones
                // log openCourse("course").
                if (exercise.isUnlocked) {
                    fragment.analyticsLogger.openExercise(
                        exercise.exerciseId.toString(),
                        chapterId = chapter.toString(),
                        source = source,
                        type = "chapter",
                        title = exercise.title
                    )
                } else {
                    fragment.analyticsLogger.openCourse("course")
                }
            }
            7 -> {
                val listener = type as DashboardItemClickListener
                val block = itemBinding as QuestionBlock
                (item as DashboardViewHolder).openDashboardItem(listener, block)
            }
            else -> {
                // The model and the view toggle both flip before any permission check, so they
                // always match.
                val switch = (item as NotificationSwitch)
                val checked = !switch.checked
                switch.checked = checked
                ((itemBinding as MultiViewBinding).toggle as SwitchWithoutAnimation).isChecked = checked
                val listener = type as NotificationsClickListener
                val fragment = listener as NotificationsSettingsFragment
                // Newsletter switches toggle directly and skip the notification permission check.
                if (switch.category == NotificationCategory.NEWSLETTER) {
                    fragment.viewModel.toggleNotification(switch)
                } else if (Build.VERSION.SDK_INT >= 33 && !fragment.lazyModel.value.areNotificationsEnabled()) {
                    // From API 33, with notifications off, the POST_NOTIFICATIONS state decides.
                    // Granted reloads the screen; a due rationale requests the permission and
                    // marks rationaleShown; no rationale shown yet requests again; otherwise the
                    // denial is reported. None of these paths toggles the preference.
                    val value = fragment.requireActivity()
                    // Stores the fragment as the shared listener that the denial branch below
                    // calls.
                    ViewBindings.permissionListener = fragment
                    if (ContextCompat.checkSelfPermission(value, "android.permission.POST_NOTIFICATIONS") == 0) {
                        fragment.reload()
                    } else if (value.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                        fragment.requestNotificationPermission()
                        ViewBindings.rationaleShown = true
                    } else if (!ViewBindings.rationaleShown) {
                        fragment.requestNotificationPermission()
                    } else {
                        ViewBindings.permissionListener.onPermissionDenied()
                    }
                } else {
                    // Below API 33, or with notifications enabled, the preference toggles
                    // directly.
                    fragment.viewModel.toggleNotification(switch)
                }
            }
        }
    }
}
