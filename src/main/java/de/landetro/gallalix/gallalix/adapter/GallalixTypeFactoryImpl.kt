/*
 * Creates the RecyclerView view holder for a view type by inflating the matching generated view
 * binding and passing it to the holder's constructor. It serves the gallalix list rows as well as
 * question answers and explanation rows, so all these item types can be shown through one factory.
 */
package de.landetro.gallalix.gallalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import de.landetro.common.databinding.ItemBottomDialogButtonListBinding
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.gallalix.R
import de.landetro.gallalix.databinding.ItemExplanationFeedbackBinding
import de.landetro.gallalix.databinding.ItemExplanationInfoBinding
import de.landetro.gallalix.databinding.ItemGallalixCategoryBinding
import de.landetro.gallalix.databinding.ItemGallalixDateMoodBinding
import de.landetro.gallalix.databinding.ItemGallalixSectionBinding
import de.landetro.gallalix.databinding.ItemGallalixTagBinding
import de.landetro.gallalix.databinding.ItemQuestionAnswerBinding
import de.landetro.gallalix.gallalix.adapter.items.GallalixCategoryViewHolder
import de.landetro.gallalix.gallalix.adapter.items.GallalixDateMoodViewHolder
import de.landetro.gallalix.gallalix.adapter.items.GallalixSectionViewHolder
import de.landetro.gallalix.gallalix.adapter.items.GallalixTagViewHolder
import de.landetro.gallalix.gallalix.widget.GallalixScaleViewHolder
import de.landetro.gallalix.questions.explanation.widget.ExplanationFeedbackViewHolder
import de.landetro.gallalix.questions.explanation.widget.ExplanationInfoViewHolder
import de.landetro.gallalix.questions.widget.AnswerItemViewHolder

/**
 * Maps each view type to its view holder. The view type is the R.id an item passes to
 * ListItemType; for example, GallalixCategoryItem uses R.id.item_gallalix_category. A new
 * item type needs a branch here, or create throws UnsupportedOperationException.
 */
class GallalixTypeFactoryImpl : ViewHolderTypeFactory {

    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The inflater comes from the parent's context, so inflated rows use the parent's theme.
        val inflater = LayoutInflater.from(parent.context)
        // The ids must differ; if two branches matched the same value, only the first would ever
        // be reached.
        return when (viewType) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params, while leaving the attaching to RecyclerView, which requires an unattached
            // itemView.
            R.id.item_gallalix_category -> GallalixCategoryViewHolder(ItemGallalixCategoryBinding.inflate(inflater, parent, false))
            R.id.item_gallalix_section -> GallalixSectionViewHolder(ItemGallalixSectionBinding.inflate(inflater, parent, false))
            R.id.item_gallalix_tag -> GallalixTagViewHolder(ItemGallalixTagBinding.inflate(inflater, parent, false))
            R.id.item_gallalix_date_mood -> GallalixDateMoodViewHolder(ItemGallalixDateMoodBinding.inflate(inflater, parent, false))
            R.id.item_explanation_info -> ExplanationInfoViewHolder(ItemExplanationInfoBinding.inflate(inflater, parent, false))
            R.id.item_explanation_feedback -> ExplanationFeedbackViewHolder(ItemExplanationFeedbackBinding.inflate(inflater, parent, false))
            // The scale row reuses the common bottom dialog button list layout instead of a
            // gallalix layout, so changes to that shared layout also affect this row.
            R.id.item_gallalix_scale -> GallalixScaleViewHolder(ItemBottomDialogButtonListBinding.inflate(inflater, parent, false))
            R.id.item_question_answer -> AnswerItemViewHolder(ItemQuestionAnswerBinding.inflate(inflater, parent, false))
            else -> throw UnsupportedOperationException("no viewHolder found")
        }
    }
}
