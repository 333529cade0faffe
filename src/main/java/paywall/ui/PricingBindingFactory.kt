/*
 * Inflates a layout for one of two activities and wraps its views in a binding object chosen by
 * kind: 0 builds a PricingActivityBinding and any other kind builds a StatisticsActivityBinding.
 * Each required child is looked up by id in the inflated root. A missing child stops the build
 * with a NullPointerException that names the resource. The host is cast to the matching activity,
 * so kind and host must agree or the cast throws.
 */
package paywall.ui

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import de.landetro.common.view.customfont.FontButton
import de.landetro.paywall.presentation.PricingActivity
import de.landetro.statistics.presentation.StatisticsActivity
import de.landetro.statistics.presentation.widget.StatisticsChartView
import de.landetro.statistics.presentation.widget.StatisticsDataView
import de.landetro.statistics.presentation.widget.StatisticsInsightsView
import de.landetro.statistics.presentation.widget.StatisticsMoodDaytimeView
import de.landetro.statistics.presentation.widget.StatisticsMoodsView
import de.landetro.statistics.presentation.widget.StatisticsTagsView
import app.ui.NetworkAwareActivity
import binding.ViewLookup
import pricingbinding.PricingActivityBinding
import statisticsbinding.StatisticsActivityBinding

class PricingBindingFactory(val host: NetworkAwareActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
            val layoutInflater = (host as PricingActivity).layoutInflater
            // Inflated with a null parent and attachToRoot false, so the root comes back
            // unattached, with no parent to supply its layout params.
            val view = layoutInflater.inflate(2131558451, null, false)
            // The lookup is cast to a nullable type, so a view of the wrong class throws
            // ClassCastException, while an absent view reaches the elvis and throws the
            // NullPointerException.
            val button = ViewLookup.find(2131361966, view) as FontButton?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361966))
            // Checks run in sequence, so when several views are missing only the first one's name
            // is reported.
            val container = ViewLookup.find(2131362547, view) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362547))
            val recyclerView = ViewLookup.find(2131362763, view) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362763))
            // The root is cast to FrameLayout, so the layout's top-level element must be one.
            return PricingActivityBinding(view as FrameLayout, button, container, recyclerView)
            }
            else -> {
            val layoutInflater = (host as StatisticsActivity).layoutInflater
            val view = layoutInflater.inflate(2131558457, null, false)
            // The app bar and toolbar are checked for presence but not kept; the binding receives
            // only the other eight children and the root.
            ViewLookup.find(2131361907, view) as AppBarLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361907))
            val imageView = ViewLookup.find(2131361918, view) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361918))
            val chartView = ViewLookup.find(2131361995, view) as StatisticsChartView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361995))
            val collapsingToolbar = ViewLookup.find(2131362021, view) as CollapsingToolbarLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362021))
            val dataView = ViewLookup.find(2131362110, view) as StatisticsDataView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362110))
            val moodDaytimeView = ViewLookup.find(2131362122, view) as StatisticsMoodDaytimeView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362122))
            val insightsView = ViewLookup.find(2131362416, view) as StatisticsInsightsView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362416))
            val moodsView = ViewLookup.find(2131362618, view) as StatisticsMoodsView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362618))
            val tagsView = ViewLookup.find(2131362962, view) as StatisticsTagsView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362962))
            ViewLookup.find(2131363002, view) as Toolbar?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363002))
            // As in kind 0, the root is cast to FrameLayout.
            return StatisticsActivityBinding(view as FrameLayout, imageView, chartView, collapsingToolbar, dataView, moodDaytimeView, insightsView, moodsView, tagsView)
            }
        }
    }
}
