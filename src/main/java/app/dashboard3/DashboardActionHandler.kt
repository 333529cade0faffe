/*
 * Reacts to a dialog or picker callback in one of three ways chosen by action, casting the untyped
 * owner, target and arguments to the types that case needs. Case 0 handles a popup button press
 * and case 1 applies a Tag inside a GallalixFragment. Any other action treats the two arguments as
 * an hour and minute picked for a NotificationTime; when that time is allowed, it rewrites the
 * settings held by a NotificationsSettingsFragment's viewModel and then rebuilds its items. Every
 * path returns Unit, so callers get no result back.
 */
package app.dashboard3

import app.clinic.BaseFragment
import de.landetro.gallalix.gallalix.GallalixFragment
import injection.InjectableActivity
import kotlin.jvm.functions.Function2
import app.gallalix.Tag
import app.notifications.NotificationsSettingsFragment
import org.joda.time.LocalTime
import app.popup.ButtonStyle
import reminders.ScheduleTime
import app.notification.settings.NotificationTime
import app.notification.settings.NotificationTimeId
import app.settings.SettingsManager

/**
 * owner and target must match the casts of the chosen action: a DashboardFragment with an
 * InjectableActivity for 0, a GallalixFragment with a Tag for 1, and a
 * NotificationsSettingsFragment with a NotificationTime otherwise; a mismatch throws
 * ClassCastException.
 */
class DashboardActionHandler(
    val owner: BaseFragment,
    val target: Any?,
    val action: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(dialog: Any?, button: Any?): Any? {
        when (action) {
            0 -> {
                button as ButtonStyle
                // Only the SECONDARY button acts, and any other style does nothing here. Storing
                // STORAGE_CLIENT_REVIEW as true is what keeps DashboardResultHandler's review
                // prompt from appearing again.
                if (button == ButtonStyle.SECONDARY) {
                    owner as DashboardFragment
                    (owner.viewModel.user.settings as SettingsManager).storage.setBoolean("STORAGE_CLIENT_REVIEW", true)

                    val linkNavigator = owner.linkNavigator
                    linkNavigator.openStore((target as InjectableActivity).packageName)
                }
            }

            1 -> {
                val viewModel = (owner as GallalixFragment).viewModel
                val tag = target as Tag
                // A tag with an empty id is still applied or hidden below, but its id is never
                // added to the view model's tags.
                if (tag.id.length > 0) {
                    viewModel.tags.add(tag.id)
                }
                // isCustom is compared with true, so a null value falls to the else branch. A
                // custom tag is applied only when a day record exists; a non-custom tag is hidden
                // and deselected instead.
                if (tag.isCustom == true) {
                    val record = viewModel.dayRecord
                    record?.applyTag(tag)
                } else {
                    tag.setIsVisible(false)
                    tag.selected = false
                }

                viewModel.isSaving.k(true)
            }

            else -> {
                val hours = dialog as Int
                val minutes = button as Int
                val motivationTime = LocalTime(hours, minutes)
                val model = target as NotificationTime
                owner as NotificationsSettingsFragment
                val max = model.max
                val min = model.min
                // The allowed range wraps past midnight when max lies before min
                val inRange = if (max < min) {
                    motivationTime >= min || motivationTime <= max
                } else {
                    motivationTime >= min && motivationTime <= max
                }

                if (inRange) {
                    val viewModel = owner.viewModel
                    val scheduleTime = ScheduleTime(hours, minutes)
                    val updated = model.copy(time = scheduleTime)
                    // Ids other than the four listed keep the current settings unchanged.
                    val settings = when (updated.id) {
                        NotificationTimeId.WAKE_UP_TIME -> {
                            // Picking the wake-up time also fills all three daily slots. Midday
                            // and evening take the wake-up hour plus 5 and 10 hours with the same
                            // minute, and LocalTime wraps past midnight: 07:30 gives 07:30, 12:30
                            // and 17:30, while 20:15 gives 20:15, 01:15 and 06:15. needsWakeUpTime
                            // is cleared at the same time.
                            viewModel.settings.copy(
                                needsWakeUpTime = false,
                                wakeUpTime = scheduleTime,
                                morningTime = ScheduleTime(scheduleTime.hour, scheduleTime.minute),
                                middayTime = ScheduleTime(
                                    LocalTime(scheduleTime.hour, 0).plusHours(5).hourOfDay, scheduleTime.minute
                                ),
                                eveningTime = ScheduleTime(
                                    LocalTime(scheduleTime.hour, 0).plusHours(10).hourOfDay, scheduleTime.minute
                                ),
                            )
                        }

                        NotificationTimeId.MORNING -> {
                            viewModel.settings.copy(
                                morningTime = scheduleTime,
                            )
                        }

                        NotificationTimeId.MIDDAY -> {
                            viewModel.settings.copy(
                                middayTime = scheduleTime,
                            )
                        }

                        NotificationTimeId.EVENING -> {
                            viewModel.settings.copy(
                                eveningTime = scheduleTime,
                            )
                        }
                        else -> viewModel.settings
                    }

                    viewModel.settings = settings

                    viewModel.buildItems()
                }
            }
        }

        return Unit
    }

}
