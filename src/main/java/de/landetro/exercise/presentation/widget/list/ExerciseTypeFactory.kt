/*
 * Builds the view holder for one list row from its view type, an R.id value such as R.id.fallback
 * that each item passes to ListItemType. create inflates the matching generated view binding
 * against the parent and hands it to the holder of the same name, so item id, binding and holder
 * must agree for a row to render. Readonly and _item variants are separate types with their own
 * layouts and holders. The factory keeps no state, and each call builds a fresh holder.
 */
package de.landetro.exercise.presentation.widget.list

import android.view.LayoutInflater
import android.view.ViewGroup

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.exercise.R
import de.landetro.exercise.databinding.AudioItemBinding
import de.landetro.exercise.databinding.AuthorItemBinding
import de.landetro.exercise.databinding.BigsentenceItemBinding
import de.landetro.exercise.databinding.BulletpointItemBinding
import de.landetro.exercise.databinding.BulletpointsItemBinding
import de.landetro.exercise.databinding.DialogueThoughtItemBinding
import de.landetro.exercise.databinding.EmoticonItemBinding
import de.landetro.exercise.databinding.FallbackItemBinding
import de.landetro.exercise.databinding.FinishItemBinding
import de.landetro.exercise.databinding.FullquoteItemBinding
import de.landetro.exercise.databinding.HighlightItemBinding
import de.landetro.exercise.databinding.HomeworkItemBinding
import de.landetro.exercise.databinding.ImageItemBinding
import de.landetro.exercise.databinding.IntroItemBinding
import de.landetro.exercise.databinding.MultipickerItemBinding
import de.landetro.exercise.databinding.MultipickerItemItemBinding
import de.landetro.exercise.databinding.MultipickerReadonlyItemBinding
import de.landetro.exercise.databinding.MultipickerReadonlyItemItemBinding
import de.landetro.exercise.databinding.PickerItemBinding
import de.landetro.exercise.databinding.PickerItemItemBinding
import de.landetro.exercise.databinding.PickerReadonlyItemBinding
import de.landetro.exercise.databinding.PickerReadonlyItemItemBinding
import de.landetro.exercise.databinding.QuoteItemBinding
import de.landetro.exercise.databinding.SliderItemBinding
import de.landetro.exercise.databinding.SliderReadonlyItemBinding
import de.landetro.exercise.databinding.SubheadlineItemBinding
import de.landetro.exercise.databinding.TextItemBinding
import de.landetro.exercise.databinding.TextviewItemBinding
import de.landetro.exercise.databinding.TextviewReadonlyItemBinding
import de.landetro.exercise.databinding.VideoItemBinding

class ExerciseTypeFactory() : ViewHolderTypeFactory {

    /**
     * One branch per item type makes the when long, so the static analysis length rule is silenced
     * rather than the mapping being split.
     */
    @Suppress("LongMethod")
    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Taken from the parent's context so inflated rows pick up the parent's theme and
        // resources.
        val layoutInflater = LayoutInflater.from(parent.context)
        // Dispatch compares viewType with each R.id constant in turn; the resource ids are
        // distinct, so at most one branch matches and the order of branches does not matter.
        // Example: an item built with R.id.finish, like FinishItem, reaches FinishViewHolder with
        // a FinishItemBinding.
        return when (viewType) {
            // Passing parent with attachToParent false lets the root's layout params resolve
            // against the parent but leaves the view detached; the list attaches it later, and
            // Android throws IllegalStateException when a view that already has a parent is added
            // again.
            R.id.audio -> AudioViewHolder(AudioItemBinding.inflate(layoutInflater, parent, false))
            R.id.author -> AuthorViewHolder(AuthorItemBinding.inflate(layoutInflater, parent, false))
            R.id.bigsentence -> BigsentenceViewHolder(BigsentenceItemBinding.inflate(layoutInflater, parent, false))
            // bulletpoints and bulletpoint are separate types, each with its own layout and
            // holder; mixing up the two ids renders the wrong layout.
            R.id.bulletpoints -> BulletpointsViewHolder(BulletpointsItemBinding.inflate(layoutInflater, parent, false))
            R.id.bulletpoint -> BulletpointViewHolder(BulletpointItemBinding.inflate(layoutInflater, parent, false))
            R.id.dialogue_thought -> DialogueThoughtViewHolder(DialogueThoughtItemBinding.inflate(layoutInflater, parent, false))
            R.id.emoticon -> EmoticonViewHolder(EmoticonItemBinding.inflate(layoutInflater, parent, false))
            // FallbackItem carries R.id.fallback and maps here; its holder binds nothing, so the
            // row shows only the static fallback layout.
            R.id.fallback -> FallbackViewHolder(FallbackItemBinding.inflate(layoutInflater, parent, false))
            R.id.finish -> FinishViewHolder(FinishItemBinding.inflate(layoutInflater, parent, false))
            R.id.fullquote -> FullquoteViewHolder(FullquoteItemBinding.inflate(layoutInflater, parent, false))
            R.id.highlight -> HighlightViewHolder(HighlightItemBinding.inflate(layoutInflater, parent, false))
            R.id.homework -> HomeworkViewHolder(HomeworkItemBinding.inflate(layoutInflater, parent, false))
            R.id.image -> ImageViewHolder(ImageItemBinding.inflate(layoutInflater, parent, false))
            R.id.intro -> IntroViewHolder(IntroItemBinding.inflate(layoutInflater, parent, false))
            R.id.multipicker -> MultipickerViewHolder(MultipickerItemBinding.inflate(layoutInflater, parent, false))
            // Generated binding names follow the layout file name, so MultipickerItemItemBinding
            // belongs to a layout whose name already ends in item.
            R.id.multipicker_item -> MultipickerItemViewHolder(MultipickerItemItemBinding.inflate(layoutInflater, parent, false))
            R.id.multipicker_readonly -> MultipickerReadonlyViewHolder(MultipickerReadonlyItemBinding.inflate(layoutInflater, parent, false))
            R.id.multipicker_readonly_item -> MultipickerReadonlyItemViewHolder(MultipickerReadonlyItemItemBinding.inflate(layoutInflater, parent, false))
            R.id.picker -> PickerViewHolder(PickerItemBinding.inflate(layoutInflater, parent, false))
            R.id.picker_item -> PickerItemViewHolder(PickerItemItemBinding.inflate(layoutInflater, parent, false))
            R.id.picker_readonly -> PickerReadonlyViewHolder(PickerReadonlyItemBinding.inflate(layoutInflater, parent, false))
            R.id.picker_readonly_item -> PickerReadonlyItemViewHolder(PickerReadonlyItemItemBinding.inflate(layoutInflater, parent, false))
            R.id.quote -> QuoteViewHolder(QuoteItemBinding.inflate(layoutInflater, parent, false))
            R.id.slider -> SliderViewHolder(SliderItemBinding.inflate(layoutInflater, parent, false))
            R.id.slider_readonly -> SliderReadonlyViewHolder(SliderReadonlyItemBinding.inflate(layoutInflater, parent, false))
            R.id.subheadline -> SubheadlineViewHolder(SubheadlineItemBinding.inflate(layoutInflater, parent, false))
            R.id.text -> TextViewHolder(TextItemBinding.inflate(layoutInflater, parent, false))
            R.id.textview -> TextviewViewHolder(TextviewItemBinding.inflate(layoutInflater, parent, false))
            R.id.textview_readonly -> TextviewReadonlyViewHolder(TextviewReadonlyItemBinding.inflate(layoutInflater, parent, false))
            // A viewType not listed here reaches the else branch and throws
            // UnsupportedOperationException rather than falling back to R.id.fallback, so a new
            // item type needs a branch here.
            R.id.video -> VideoViewHolder(VideoItemBinding.inflate(layoutInflater, parent, false))
            else -> throw UnsupportedOperationException("no viewHolder found")
        }
    }
}
