/*
 * Renders three observed streams of ExerciseAnswersActivity, chosen by `mode`. A SessionCard tints
 * the container background and becomes the adapter's list of rows. A Boolean drives the loading
 * view, and another Boolean shows an error popup whose button reloads the exercise through
 * ActionCallback mode 0. Every value is cast without checking, so a wrong or null emission throws
 * ClassCastException or NullPointerException.
 */
package app.consultation

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import com.bumptech.glide.c_2
import de.landetro.exercise.presentation.answers.ExerciseAnswersActivity
import exercise.ui.ButtonItem
import exercise.ui.HeaderItem
import exercise.ui.HighlightItem
import exercise.ui.HomeworkItem
import exercise.ui.ImageItem
import exercise.ui.ImageRowItem
import exercise.ui.NoteRowItem
import exercise.ui.PictureItem
import exercise.ui.ProgressRowItem
import exercise.ui.ReminderRowItem
import exercise.ui.SpacerItem
import exercise.ui.TextItem
import exercise.ui.TextRowItem
import exercise.ui.TimeRowItem
import exercise.ui.TimerRowItem
import exercise.ui.ToggleItem
import navigation.ItemNavigation
import session.model.ItemModelListener
import session.model.ItemModelNavigation
import session.model.SessionCard
import session.model.SessionItemType

/**
 * Each instance is meant for a single stream, because `mode` never changes after construction.
 */
class ExerciseAnswersObserver(
    val activity: ExerciseAnswersActivity,
    val mode: Int
) : (Any?) -> Unit {

    // 0: session content, 1: loading state, otherwise: error state
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val card = value as SessionCard
                // A missing '#' is added before parsing, so "FF8800" becomes "#FF8800" and
                // "#FF8800" is kept as is. An empty string throws from first(), and an unparseable
                // color throws IllegalArgumentException from Color.parseColor. When background is
                // null the container's previous filter stays in place.
                val background = card.background
                // Check if background is set
                if (background != null) {
                    // If not NULL, set the background
                    activity.binding.container.background.colorFilter = PorterDuffColorFilter(
                        Color.parseColor(if (background.first() != '#') "#$background" else background),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                // textColor and isDark are read once per card and passed to every row that takes
                // them.
                val textColor = card.textColorInt
                val isDark = card.isDark
                // One ItemNavigation is built per card and shared by all navigation-based rows.
                val navigation = ItemNavigation(1)
                // The submitted list replaces the adapter's list, keeps card order and has one row
                // per item, so an empty card gives an empty list. Any type not matched below
                // becomes a ToggleItem. Its flag is true only when the card has exactly one item:
                // a lone unmatched item gets true, but one of three items gets false.
                activity.adapter.submitList(card.items.map { item ->
                    when (item.type) {
                        SessionItemType.AUTHOR -> HeaderItem(
                            ItemModelNavigation(
                                item = item,
                                isDark = isDark,
                                navigation = navigation
                            )
                        )
                        // Only textColor is passed here, so isDark takes ItemModelNavigation's
                        // default value.
                        SessionItemType.BIGSENTENCE -> TextItem(
                            ItemModelNavigation(
                                item = item,
                                textColor = textColor,
                                navigation = navigation
                            )
                        )
                        // Unlike most other rows, this row gets both isDark and textColor.
                        SessionItemType.BULLETPOINTS -> ButtonItem(
                            ItemModelNavigation(
                                item = item,
                                isDark = isDark,
                                textColor = textColor,
                                navigation = navigation
                            )
                        )
                        // Two item types share one row class here.
                        SessionItemType.DIALOGUE,
                        SessionItemType.THOUGHT -> SpacerItem(
                            ItemModelNavigation(
                                item = item,
                                isDark = isDark,
                                navigation = navigation
                            )
                        )
                        SessionItemType.EMOTICON -> ImageItem(
                            ItemModelNavigation(
                                item = item,
                                isDark = isDark,
                                navigation = navigation
                            )
                        )
                        SessionItemType.SUBHEADLINE -> TextRowItem(
                            ItemModelNavigation(
                                item = item,
                                isDark = isDark,
                                textColor = textColor,
                                navigation = navigation
                            )
                        )
                        SessionItemType.HIGHLIGHT -> HighlightItem(
                            ItemModelNavigation(
                                item = item,
                                isDark = isDark,
                                navigation = navigation
                            )
                        )
                        SessionItemType.HOMEWORK -> HomeworkItem(
                            ItemModelNavigation(
                                item = item,
                                isDark = isDark,
                                navigation = navigation
                            )
                        )
                        SessionItemType.IMAGE -> PictureItem(
                            ItemModelNavigation(
                                item = item,
                                isDark = isDark,
                                navigation = navigation
                            )
                        )
                        // Readonly item types get an ItemModelListener with a null listener, so
                        // these rows are built without any callback.
                        SessionItemType.MULTIPICKER_READONLY -> ReminderRowItem(
                            ItemModelListener(
                                item = item,
                                isDark = isDark,
                                textColor = textColor,
                                listener = null
                            )
                        )
                        SessionItemType.PICKER_READONLY -> NoteRowItem(
                            ItemModelListener(
                                item = item,
                                isDark = isDark,
                                textColor = textColor,
                                listener = null
                            )
                        )
                        // QUOTE items map to ImageRowItem, even though the names do not match.
                        SessionItemType.QUOTE -> ImageRowItem(
                            ItemModelNavigation(
                                item = item,
                                isDark = isDark,
                                navigation = navigation
                            )
                        )
                        SessionItemType.SLIDER_READONLY -> TimerRowItem(
                            ItemModelListener(
                                item = item,
                                isDark = isDark,
                                textColor = textColor,
                                listener = null
                            )
                        )
                        // TEXT items map to ProgressRowItem and take both colors.
                        SessionItemType.TEXT -> ProgressRowItem(
                            ItemModelNavigation(
                                item = item,
                                isDark = isDark,
                                textColor = textColor,
                                navigation = navigation
                            )
                        )
                        SessionItemType.TEXTVIEW_READONLY -> TimeRowItem(
                            ItemModelListener(
                                item = item,
                                isDark = isDark,
                                textColor = textColor,
                                listener = null
                            )
                        )
                        else -> ToggleItem(
                            card.items.size == 1,
                            ItemModelNavigation(
                                item = item,
                                textColor = textColor,
                                navigation = navigation
                            )
                        )
                    }
                })
            }
            // Each emission passes the raw flag, together with the loading view, straight to
            // c_2.K.
            1 -> {
                val isLoading = value as Boolean
                c_2.K(activity.binding.loading, isLoading)
            }
            else -> {
                // A false value does nothing, so an open popup is not dismissed here. Each true
                // value builds and shows a new dialog.
                val showError = value as Boolean
                if (showError) {
                    // Mode 0 relaunches LoadExercisesCoroutine with the activity's identifier and
                    // exercise id, so the button acts as a retry.
                    val callback = ActionCallback(activity, 0)
                    val config = PopupConfig(activity)
                    config.setTitle(2131951832)
                    config.setMessage(2131951827)
                    // Only the PRIMARY button gets text, a style and an action. The title, message
                    // and label all come from string resources.
                    val button = AlertButtonStyle.PRIMARY
                    config.setButtonText(button, activity.getString(2131951833))
                    config.setButtonStyle(button, ButtonStyle.PRIMARY)
                    config.setButtonAction(button, callback)
                    PopupDialog(config).show()
                }
            }
        }
    }
}
