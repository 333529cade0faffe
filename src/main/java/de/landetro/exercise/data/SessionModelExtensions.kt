/*
 * Turns the items of a SessionCard into list rows, one row per item in the same order. Each item's
 * TrainingCardType picks a row class, and the item is wrapped in an ItemModelNavigation or an
 * ItemModelListener for that row. simpleGenericItems takes colour, interaction flag and navigation
 * as loose arguments and builds only the display and readonly rows. genericItems reads these
 * values from a PageInfo and also builds the intro, media, input and finish rows. Any type a
 * function does not match becomes a FallbackItem.
 */
package de.landetro.exercise.data

import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.exercise.presentation.ExerciseListener
import de.landetro.exercise.presentation.ExerciseNavigation
import de.landetro.exercise.presentation.PageInfo
import de.landetro.exercise.presentation.widget.list.AudioExerciseListener
import de.landetro.exercise.presentation.widget.list.AudioItem
import de.landetro.exercise.presentation.widget.list.AuthorItem
import de.landetro.exercise.presentation.widget.list.BigsentenceItem
import de.landetro.exercise.presentation.widget.list.BulletpointsItem
import de.landetro.exercise.presentation.widget.list.DialogueThoughtItem
import de.landetro.exercise.presentation.widget.list.EmoticonItem
import de.landetro.exercise.presentation.widget.list.FallbackItem
import de.landetro.exercise.presentation.widget.list.FinishItem
import de.landetro.exercise.presentation.widget.list.FullquoteItem
import de.landetro.exercise.presentation.widget.list.HighlightItem
import de.landetro.exercise.presentation.widget.list.HomeworkItem
import de.landetro.exercise.presentation.widget.list.ImageItem
import de.landetro.exercise.presentation.widget.list.IntroItem
import de.landetro.exercise.presentation.widget.list.MultipickerItem
import de.landetro.exercise.presentation.widget.list.MultipickerReadonlyItem
import de.landetro.exercise.presentation.widget.list.PickerItem
import de.landetro.exercise.presentation.widget.list.PickerReadonlyItem
import de.landetro.exercise.presentation.widget.list.QuoteItem
import de.landetro.exercise.presentation.widget.list.SliderItem
import de.landetro.exercise.presentation.widget.list.SliderReadonlyItem
import de.landetro.exercise.presentation.widget.list.SubheadlineItem
import de.landetro.exercise.presentation.widget.list.TextItem
import de.landetro.exercise.presentation.widget.list.TextviewItem
import de.landetro.exercise.presentation.widget.list.TextviewReadonlyItem
import de.landetro.exercise.presentation.widget.list.VideoItem

/**
 * Builds rows for cards shown without answer input. accentColor and hasInteraction are forwarded
 * to the wrappers, and navigation goes to every non-readonly wrapper. INTRO, FULLQUOTE, VIDEO,
 * AUDIO, PICKER, MULTIPICKER, TEXTVIEW, SLIDER, FINISH and UNKNOWN are not matched here, so they
 * fall through to FallbackItem.
 */
fun SessionCard.simpleGenericItems(
    accentColor: Int,
    hasInteraction: Boolean,
    navigation: ExerciseNavigation
): List<ListItemType> {
    // map keeps the result the same size as items, so an empty card yields an empty list and row i
    // always belongs to item i.
    return items.map {
        when (it.type) {
            TrainingCardType.AUTHOR -> AuthorItem(ItemModelNavigation(it, hasInteraction, listener = navigation))
            TrainingCardType.TEXT -> TextItem(ItemModelNavigation(it, hasInteraction, accentColor, listener = navigation))
            // BIGSENTENCE passes only the colour, by name, so no interaction flag is handed over
            // and the wrapper decides that value itself.
            TrainingCardType.BIGSENTENCE -> BigsentenceItem(ItemModelNavigation(it, textColor = accentColor, listener = navigation))
            TrainingCardType.DIALOGUE, TrainingCardType.THOUGHT ->
                DialogueThoughtItem(ItemModelNavigation(it, hasInteraction, listener = navigation))
            TrainingCardType.BULLETPOINTS -> BulletpointsItem(ItemModelNavigation(it, hasInteraction, accentColor, listener = navigation))
            TrainingCardType.HOMEWORK -> HomeworkItem(ItemModelNavigation(it, hasInteraction, listener = navigation))
            TrainingCardType.QUOTE -> QuoteItem(ItemModelNavigation(it, hasInteraction, listener = navigation))
            TrainingCardType.EMOTICON -> EmoticonItem(ItemModelNavigation(it, hasInteraction, listener = navigation))
            TrainingCardType.HIGHLIGHT -> HighlightItem(ItemModelNavigation(it, hasInteraction, listener = navigation))
            TrainingCardType.SUBHEADLINE -> SubheadlineItem(ItemModelNavigation(it, hasInteraction, accentColor, listener = navigation))
            TrainingCardType.IMAGE -> ImageItem(ItemModelNavigation(it, hasInteraction, listener = navigation))
            // The four readonly types get a null listener here, so these rows receive no callback
            // object, unlike in genericItems, where the same types get the page listener.
            TrainingCardType.TEXTVIEW_READONLY -> TextviewReadonlyItem(ItemModelListener(it, hasInteraction, accentColor, listener = null))
            TrainingCardType.PICKER_READONLY -> PickerReadonlyItem(ItemModelListener(it, hasInteraction, accentColor, listener = null))
            TrainingCardType.MULTIPICKER_READONLY -> MultipickerReadonlyItem(ItemModelListener(it, hasInteraction, accentColor, listener = null))
            TrainingCardType.SLIDER_READONLY -> SliderReadonlyItem(ItemModelListener(it, hasInteraction, accentColor, listener = null))
            else -> FallbackItem()
        }
    }
}

/**
 * Builds the rows for one page, with PageInfo supplying the accent colour, the interaction flag,
 * the first-page flag and the progress drawable, and with listener passed to every wrapper. It
 * matches every TrainingCardType constant except UNKNOWN, so among the enum constants only UNKNOWN
 * reaches FallbackItem.
 */
fun SessionCard.genericItems(
    pageInfo: PageInfo,
    listener: ExerciseListener,
    audioListener: AudioExerciseListener
): List<ListItemType> {
    // position is the item's index in the whole items list, not its index among rows of one type.
    // With items [TEXT, INTRO, AUDIO], for example, the AUDIO row gets position 2. Only AUDIO and
    // MULTIPICKER rows receive it.
    return items.mapIndexed { position, model ->
        when (model.type) {
            // The intro row always gets false as its interaction flag, whatever
            // pageInfo.hasInteraction is, and it is the only row given pageInfo.isFirstPage.
            TrainingCardType.INTRO ->
                IntroItem(ItemModelNavigation(model, false, pageInfo.accentColor, pageInfo.isFirstPage, listener))
            TrainingCardType.AUTHOR -> AuthorItem(ItemModelNavigation(model, pageInfo.hasInteraction, listener = listener))
            TrainingCardType.TEXT -> TextItem(ItemModelNavigation(model, pageInfo.hasInteraction, pageInfo.accentColor, listener = listener))
            TrainingCardType.HOMEWORK -> HomeworkItem(ItemModelNavigation(model, pageInfo.hasInteraction, listener = listener))
            TrainingCardType.EMOTICON -> EmoticonItem(ItemModelNavigation(model, pageInfo.hasInteraction, listener = listener))
            TrainingCardType.HIGHLIGHT -> HighlightItem(ItemModelNavigation(model, pageInfo.hasInteraction, listener = listener))
            TrainingCardType.SUBHEADLINE -> SubheadlineItem(ItemModelNavigation(model, pageInfo.hasInteraction, pageInfo.accentColor, listener = listener))
            TrainingCardType.BIGSENTENCE -> BigsentenceItem(ItemModelNavigation(model, textColor = pageInfo.accentColor, listener = listener))
            TrainingCardType.DIALOGUE, TrainingCardType.THOUGHT -> DialogueThoughtItem(ItemModelNavigation(model, pageInfo.hasInteraction, listener = listener))
            TrainingCardType.BULLETPOINTS -> BulletpointsItem(ItemModelNavigation(model, pageInfo.hasInteraction, pageInfo.accentColor, listener = listener))
            TrainingCardType.QUOTE -> QuoteItem(ItemModelNavigation(model, pageInfo.hasInteraction, listener = listener))
            TrainingCardType.IMAGE -> ImageItem(ItemModelNavigation(model, pageInfo.hasInteraction, listener = listener))
            TrainingCardType.FULLQUOTE -> FullquoteItem(ItemModelListener(model, textColor = pageInfo.accentColor, listener = listener))
            // Only the video row receives pageInfo.progressDrawable.
            TrainingCardType.VIDEO -> VideoItem(ItemModelListener(model, textColor = pageInfo.accentColor, progressDrawable = pageInfo.progressDrawable, listener = listener))
            // The audio row is the only one given audioListener, in addition to the shared
            // listener and its position.
            TrainingCardType.AUDIO -> AudioItem(ItemModelListener(model, textColor = pageInfo.accentColor, position = position, listener = listener, audioListener = audioListener))
            // The input types PICKER, MULTIPICKER, TEXTVIEW and SLIDER pass only the item and
            // listener, plus position for MULTIPICKER, and no colour or interaction flag.
            TrainingCardType.PICKER -> PickerItem(ItemModelListener(model, listener = listener))
            TrainingCardType.MULTIPICKER -> MultipickerItem(ItemModelListener(model, listener = listener, position = position))
            TrainingCardType.TEXTVIEW -> TextviewItem(ItemModelListener(model, listener = listener))
            TrainingCardType.TEXTVIEW_READONLY -> TextviewReadonlyItem(ItemModelListener(model, pageInfo.hasInteraction, pageInfo.accentColor, listener = listener))
            TrainingCardType.PICKER_READONLY -> PickerReadonlyItem(ItemModelListener(model, pageInfo.hasInteraction, pageInfo.accentColor, listener = listener))
            TrainingCardType.MULTIPICKER_READONLY -> MultipickerReadonlyItem(ItemModelListener(model, pageInfo.hasInteraction, pageInfo.accentColor, listener = listener))
            TrainingCardType.SLIDER_READONLY -> SliderReadonlyItem(ItemModelListener(model, pageInfo.hasInteraction, pageInfo.accentColor, listener = listener))
            TrainingCardType.SLIDER -> SliderItem(ItemModelListener(model, listener = listener))
            TrainingCardType.FINISH -> FinishItem(ItemModelListener(model, textColor = pageInfo.accentColor, listener = listener))
            else -> FallbackItem()
        }
    }
}
