/*
 * Handles values observed by the exercise screen according to the id fixed at construction. Id 0
 * mirrors session progress on the progress bar and 1 schedules a delayed view action. Id 2 turns a
 * loaded SessionCard into list items for the current pager page, and 3 submits a note returned
 * from another activity. Any other id closes the screen once an error or success result arrives.
 * In the card branch, one PageInfo is built from the card and passed into every item model. The
 * list is then handed to the current page, and the same PageInfo is applied to the activity.
 */
package app.callbacks

import android.app.Activity
import android.net.Uri
import app.concurrent.MainThread
import app.discover.list.ListItem
import app.exercise.items.AuthorItem
import app.exercise.items.BigSentenceItem
import app.exercise.items.BulletPointsItem
import app.exercise.items.ControlsItem
import app.exercise.items.DialogueItem
import app.exercise.items.EmoticonItem
import app.exercise.items.FinishItem
import app.exercise.items.FullQuoteItem
import app.exercise.items.HighlightItem
import app.exercise.items.HomeworkItem
import exercise.ui.ImageItem
import app.exercise.items.IntroItem
import app.exercise.items.MultiPickerItem
import app.exercise.items.MultiPickerReadonlyItem
import exercise.ui.PickerAnswer
import app.exercise.items.PickerItem
import app.exercise.items.PickerReadonlyItem
import app.exercise.items.QuoteItem
import app.exercise.items.SliderItem
import app.exercise.items.SliderReadonlyItem
import app.exercise.items.SubheadlineItem
import exercise.ui.TextItem
import app.exercise.items.TextViewItem
import app.exercise.items.TextViewReadonlyItem
import app.exercise.items.UnsupportedItem
import exercise.ui.VideoItem
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.session.ContentItemModel
import app.session.InputItemModel
import session.model.SessionCard
import session.model.SessionProgress
import app.session.SessionType
import de.landetro.exercise.data.SessionModel
import de.landetro.exercise.presentation.ExerciseActivity

/**
 * Observers of [ExerciseActivity]; [id] selects which one handles the value.
 */
class ExerciseStateObserver(@JvmField val act: ExerciseActivity, @JvmField val id: Int) : Function1<Any?, Unit> {
    override fun invoke(state: Any?) {
        when (id) {
            0 -> {
                val sessionProgress = state as SessionProgress
                val progress = act.binding.progress
                // max is reassigned only when the card count changed, and progress is then set
                // directly. For example, 3 of 8 finished cards shows 3 on a bar of max 8.
                if (progress.max != sessionProgress.totalCards) {
                    progress.max = sessionProgress.totalCards
                }
                progress.progress = sessionProgress.finishedCards
            }

            1 -> {
                if (state as Boolean) {
                    val binding = act.binding
                    // Only true acts. DelayedViewAction with id 0 is posted to the main thread 300
                    // ms later, while the error view is handled at once.
                    MainThread.postDelayed(DelayedViewAction(act, 0, binding), 300L)
                    com.bumptech.glide.c_2.M(binding.error)
                }
            }

            2 -> {
                val session = (state as SessionCard?)!!
                // A card without items ends the exercise instead of showing an empty page.
                if (session.items.isEmpty()) {
                    act.finishExercise()
                } else {
                    val binding = act.binding
                    com.bumptech.glide.c_2.M(binding.loading)
                    com.bumptech.glide.c_2.c(binding.container, session.backgroundColor)
                    binding.background.setImageDrawable(null)
                    // Gathers the card's colours, title, display flags and an audio Uri built from
                    // its audio path into one value. The icon resource depends on lightIcons, and
                    // isFirstPage is true only while the pager is on index 0.
                    val pageInfo = PageInfo(
                        session.textColor,
                        if (session.lightIcons) 2131230913 else 2131230912,
                        session.backgroundColor,
                        session.title,
                        session.darkMode,
                        session.fullscreen,
                        session.hasAudio,
                        session.autoPlay,
                        Uri.parse("https://api.service.example/api/audio?path=" + session.audioPath),
                        act.binding.pager.currentItem == 0
                    )
                    // The page index is read once here, and the finished items go to that page.
                    val currentItem = act.binding.pager.currentItem
                    // One list item per card, built according to the card's type
                    val items = session.items.mapIndexed<SessionModel, ListItem> { index, model ->
                        when (model.type) {
                            // Content and read-only types mostly receive dark mode and text colour
                            // from PageInfo. The editable PICKER, SLIDER and TEXTVIEW items get
                            // only the model and listener. Types with no branch become
                            // UnsupportedItem, flagged when it is the card's only item.
                            SessionType.AUTHOR ->
                                AuthorItem(ContentItemModel(model, pageInfo.darkMode, listener = act))

                            SessionType.BIGSENTENCE ->
                                BigSentenceItem(ContentItemModel(model, textColor = pageInfo.textColor, listener = act))

                            SessionType.BULLETPOINTS ->
                                BulletPointsItem(ContentItemModel(model, pageInfo.darkMode, pageInfo.textColor, listener = act))

                            SessionType.DIALOGUE, SessionType.THOUGHT ->
                                DialogueItem(ContentItemModel(model, pageInfo.darkMode, listener = act))

                            SessionType.EMOTICON ->
                                EmoticonItem(ContentItemModel(model, pageInfo.darkMode, listener = act))

                            SessionType.SUBHEADLINE ->
                                SubheadlineItem(ContentItemModel(model, pageInfo.darkMode, pageInfo.textColor, listener = act))

                            SessionType.HIGHLIGHT ->
                                HighlightItem(ContentItemModel(model, pageInfo.darkMode, listener = act))

                            SessionType.HOMEWORK ->
                                HomeworkItem(ContentItemModel(model, pageInfo.darkMode, listener = act))

                            SessionType.IMAGE ->
                                ImageItem(ContentItemModel(model, pageInfo.darkMode, listener = act))

                            SessionType.MULTIPICKER_READONLY ->
                                MultiPickerReadonlyItem(InputItemModel(model, pageInfo.darkMode, pageInfo.textColor, listener = act))

                            SessionType.PICKER_READONLY ->
                                PickerReadonlyItem(InputItemModel(model, pageInfo.darkMode, pageInfo.textColor, listener = act))

                            SessionType.QUOTE ->
                                QuoteItem(ContentItemModel(model, pageInfo.darkMode, listener = act))

                            SessionType.SLIDER_READONLY ->
                                SliderReadonlyItem(InputItemModel(model, pageInfo.darkMode, pageInfo.textColor, listener = act))

                            SessionType.TEXT ->
                                TextItem(ContentItemModel(model, pageInfo.darkMode, pageInfo.textColor, listener = act))

                            SessionType.TEXTVIEW_READONLY ->
                                TextViewReadonlyItem(InputItemModel(model, pageInfo.darkMode, pageInfo.textColor, listener = act))

                            // Audio controls get their list index as position and the activity as
                            // audio listener. ExerciseEventHandler id 2 reads this listener from
                            // the item at the presenter's index to drive the controls.
                            SessionType.AUDIO ->
                                ControlsItem(
                                    InputItemModel(
                                        model,
                                        textColor = pageInfo.textColor,
                                        position = index,
                                        listener = act,
                                        audioListener = act
                                    )
                                )

                            SessionType.FINISH ->
                                FinishItem(InputItemModel(model, textColor = pageInfo.textColor, listener = act))

                            SessionType.FULLQUOTE ->
                                FullQuoteItem(InputItemModel(model, textColor = pageInfo.textColor, listener = act))

                            SessionType.INTRO ->
                                IntroItem(
                                    ContentItemModel(
                                        model,
                                        textColor = pageInfo.textColor,
                                        isFirstPage = pageInfo.isFirstPage,
                                        listener = act
                                    )
                                )

                            // The multi-picker is the only editable input that also receives its
                            // list position.
                            SessionType.MULTIPICKER ->
                                MultiPickerItem(InputItemModel(model, position = index, listener = act))

                            SessionType.PICKER ->
                                PickerItem(InputItemModel(model, listener = act))

                            SessionType.SLIDER ->
                                SliderItem(InputItemModel(model, listener = act))

                            SessionType.TEXTVIEW ->
                                TextViewItem(InputItemModel(model, listener = act))

                            SessionType.VIDEO ->
                                VideoItem(
                                    InputItemModel(
                                        model,
                                        textColor = pageInfo.textColor,
                                        iconRes = pageInfo.iconRes,
                                        listener = act
                                    )
                                )

                            else ->
                                UnsupportedItem(
                                    session.items.size == 1,
                                    ContentItemModel(model, textColor = pageInfo.textColor, listener = act)
                                )
                        }
                    }
                    val pagerAdapter = act.pagerAdapter
                    // The items replace the current page's contents, together with the PageInfo
                    // and the adapter's shared page listener. The adapter is refreshed, and the
                    // activity then applies the same PageInfo.
                    pagerAdapter.pages[currentItem].setItems(items, pageInfo, pagerAdapter.pageListener)
                    pagerAdapter.refresh()
                    act.applyPageInfo(pageInfo)
                }
            }

            3 -> {
                val result = state as e.a_2
                val viewModel = act.viewModel
                // Continues only for an OK result that carries data with a non-empty NOTE_EXTRA
                // string.
                if (result.a == Activity.RESULT_OK) {
                    val data = result.b
                    if (data != null) {
                        val note = data.getStringExtra("NOTE_EXTRA")
                        if (!note.isNullOrEmpty()) {
                            // A note that is already among the given answers is not submitted again
                            val alreadyAnswered = viewModel.answers
                                .filterValues { it is List<*> }
                                .map { it.value as List<*> }
                                .any { answers -> answers.any { (it as? PickerAnswer)?.value == note } }
                            // For example, the note "calm" is skipped if any list-valued answer
                            // holds a PickerAnswer whose value is "calm". Non-list answers and
                            // other entry types are ignored by this check.
                            if (!alreadyAnswered) {
                                viewModel.noteInput.submit(note)
                            }
                        }
                    }
                }
            }

            else -> {
                // Both an error and a success close the activity. Null or any other ApiResult
                // leaves it open.
                val result = state as ApiResult?
                if (result is ErrorResult || result is SuccessResult) {
                    act.finish()
                }
            }
        }
    }
}
