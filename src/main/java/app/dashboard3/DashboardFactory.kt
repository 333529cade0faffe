/*
 * Builds an object or runs a step on demand for a DashboardFragment, with action choosing which.
 * Action 0 returns a vertical spacing decoration sized from R.dimen.margin_medium, 1 reloads the
 * selected day, 2 returns a MonthPagerAdapter that uses the fragment's item decoration, and any
 * other value returns a NetworkViewModel for the activity's application. Case 1 returns Unit and
 * is the retry action that DashboardResultHandler attaches to the error view.
 */
package app.dashboard3

import androidx.fragment.app.a0_2
import app.ui.VerticalSpacingItemDecoration
import app.ui.calendar2.MonthPagerAdapter
import collections.ItemUtils
import com.bumptech.glide.c_2
import de.landetro.dashboard.R
import discover.DiscoverListItem
import kotlin.jvm.functions.Function0
import app.support.NetworkViewModel
import ui.DimensionUtils
import app.support3.CommonUtils

class DashboardFactory(
    val fragment: DashboardFragment,
    val action: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (action) {
            0 -> {
                val space = DimensionUtils.dimension(fragment, R.dimen.margin_medium)
                return VerticalSpacingItemDecoration(space, true, true)
            }

            1 -> {
                // Without a connection this case does nothing at all.
                if (CommonUtils.hasInternetConnection(fragment.requireContext())) {
                    val viewModel = fragment.viewModel
                    val items = viewModel.dayItems.get(viewModel.selectedDate) as Collection<*>?
                    val isEmpty: Boolean = items == null || items.isEmpty()
                    // A missing entry counts as empty because get returns null. Such a day gets a
                    // single DiscoverListItem placeholder that is published before loading, while
                    // a day that already has items keeps them.
                    if (isEmpty) {
                        viewModel.dayItems.put(
                            viewModel.selectedDate, ItemUtils.listOf(DiscoverListItem())
                        )
                        viewModel.publishItems()
                    }

                    c_2.p0(fragment.binding.dashboardPager)
                    c_2.M(fragment.binding.errorView)

                    fragment.viewModel.loadDay(fragment.viewModel.selectedDate)
                }
            }

            2 -> {
                val behavior = a0_2(2)
                return MonthPagerAdapter(
                    behavior,
                    fragment,
                    fragment.itemDecoration.value
                )
            }

            else -> {
                return NetworkViewModel(fragment.requireActivity().application)
            }
        }

        return Unit
    }

}
