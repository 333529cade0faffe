/*
 * Builds the view holders for the item types shown inside a dashboard day page. create matches the
 * requested view type against layout resource ids, inflates the matching view binding and wraps it
 * in its holder. DashboardDaysAdapter hands one instance of this factory to each page's
 * BaseListAdapter, so all inner lists draw from the same set of types. Holders get only their
 * binding here; the click listener reaches them later through bind. An unknown view type ends in
 * an exception, not a fallback holder.
 */
package de.landetro.dashboard.ui.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import de.landetro.common.databinding.LoadingItemBigBinding
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.LoadingItemBigViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemActiveCourseListItemBinding
import de.landetro.dashboard.databinding.ItemAddMoodEmptyBinding
import de.landetro.dashboard.databinding.ItemAddMoodFilledBinding
import de.landetro.dashboard.databinding.ItemCourseWidgetBinding
import de.landetro.dashboard.databinding.ItemDiscountOfferWidgetBinding
import de.landetro.dashboard.databinding.ItemInfoMessageBinding
import de.landetro.dashboard.databinding.ItemInsightWidgetBinding
import de.landetro.dashboard.databinding.ItemJournalWidgetBinding
import de.landetro.dashboard.databinding.ItemMoodBinding
import de.landetro.dashboard.databinding.ItemMoodListBinding
import de.landetro.dashboard.databinding.ItemRecommendedCourseListItemBinding
import de.landetro.dashboard.databinding.ItemRemoteInfoWidgetBinding
import de.landetro.dashboard.databinding.ItemSnackBinding
import de.landetro.dashboard.databinding.ItemSnackWidgetBinding
import de.landetro.dashboard.ui.recyclerview.model.ActiveCourseViewHolder
import de.landetro.dashboard.ui.recyclerview.model.AddMoodEmptyViewHolder
import de.landetro.dashboard.ui.recyclerview.model.AddMoodFilledViewHolder
import de.landetro.dashboard.ui.recyclerview.model.CourseWidgetViewHolder
import de.landetro.dashboard.ui.recyclerview.model.DiscountOfferWidgetViewHolder
import de.landetro.dashboard.ui.recyclerview.model.InsightWidgetViewHolder
import de.landetro.dashboard.ui.recyclerview.model.JournalWidgetViewHolder
import de.landetro.dashboard.ui.recyclerview.model.MoodItemViewHolder
import de.landetro.dashboard.ui.recyclerview.model.MoodListViewHolder
import de.landetro.dashboard.ui.recyclerview.model.RecommendedCourseViewHolder
import de.landetro.dashboard.ui.recyclerview.model.RemoteInfoWidgetViewHolder
import de.landetro.dashboard.ui.recyclerview.model.SnackItemViewHolder
import de.landetro.dashboard.ui.recyclerview.model.SnackWidgetViewHolder
import de.landetro.dashboard.ui.remoteinfo.list.InfoMessageItemViewHolder
import de.landetro.insights.databinding.ItemInsightBinding
import de.landetro.insights.ui.list.NewInsightViewHolder

class DashboardTypeFactoryImpl : ViewHolderTypeFactory {

    /**
     * Returns BaseViewHolder<*> because the branches yield holders for different model types.
     */
    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The inflater comes from the parent's context, so inflated views pick up that context's
        // theme.
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Adding a new item type means adding a branch here; a view type without one reaches
            // the throw at the end.
            R.id.journal_widget_item -> {
                // Inflated with attachToParent false because the RecyclerView adds the holder's
                // view to the parent itself.
                val binding = ItemJournalWidgetBinding.inflate(inflater, parent, false)
                JournalWidgetViewHolder(binding)
            }
            R.id.mood_list_item -> {
                val binding = ItemMoodListBinding.inflate(inflater, parent, false)
                MoodListViewHolder(binding)
            }
            R.id.insight_widget_item -> {
                val binding = ItemInsightWidgetBinding.inflate(inflater, parent, false)
                InsightWidgetViewHolder(binding)
            }
            // This id comes from the insights module's R class, and its binding and holder are
            // reused from that module as well.
            de.landetro.insights.R.id.insight_item -> {
                val binding = ItemInsightBinding.inflate(inflater, parent, false)
                NewInsightViewHolder(binding)
            }
            R.id.mood_card_item -> {
                val binding = ItemMoodBinding.inflate(inflater, parent, false)
                MoodItemViewHolder(binding)
            }
            R.id.add_mood_filled_item -> {
                val binding = ItemAddMoodFilledBinding.inflate(inflater, parent, false)
                AddMoodFilledViewHolder(binding)
            }
            R.id.add_mood_empty_item -> {
                val binding = ItemAddMoodEmptyBinding.inflate(inflater, parent, false)
                AddMoodEmptyViewHolder(binding)
            }
            R.id.remote_info_widget_item -> {
                val binding = ItemRemoteInfoWidgetBinding.inflate(inflater, parent, false)
                RemoteInfoWidgetViewHolder(binding)
            }
            R.id.discount_offer_widget_item -> {
                val binding = ItemDiscountOfferWidgetBinding.inflate(inflater, parent, false)
                DiscountOfferWidgetViewHolder(binding)
            }
            // Reuses the holder from the remoteinfo list package instead of a dashboard-specific
            // one.
            R.id.remote_info_message_item -> {
                val binding = ItemInfoMessageBinding.inflate(inflater, parent, false)
                InfoMessageItemViewHolder(binding)
            }
            R.id.course_widget_item -> {
                val binding = ItemCourseWidgetBinding.inflate(inflater, parent, false)
                CourseWidgetViewHolder(binding)
            }
            R.id.recommended_course_item -> {
                val binding = ItemRecommendedCourseListItemBinding.inflate(inflater, parent, false)
                RecommendedCourseViewHolder(binding)
            }
            R.id.active_course_item -> {
                val binding = ItemActiveCourseListItemBinding.inflate(inflater, parent, false)
                ActiveCourseViewHolder(binding)
            }
            R.id.snack_item -> {
                val binding = ItemSnackBinding.inflate(inflater, parent, false)
                SnackItemViewHolder(binding)
            }
            R.id.snack_widget_item -> {
                val binding = ItemSnackWidgetBinding.inflate(inflater, parent, false)
                SnackWidgetViewHolder(binding)
            }
            // Its binding and holder come from the common module, the same module that provides
            // the LoadingItemBig placeholder DashboardDayPageCallback puts on new day pages.
            R.id.item_loading_big -> {
                val binding = LoadingItemBigBinding.inflate(inflater, parent, false)
                LoadingItemBigViewHolder(binding)
            }
            else -> {
                // An item whose view type has no branch fails as soon as its holder is requested,
                // instead of showing an empty row.
                throw UnsupportedOperationException("no viewHolder found")
            }
        }
    }
}
