/*
 * A FrameLayout section that shows one pager page and one tab for each ResultSymptom. The
 * constructor inflates the layout, checks that the pager, tabs and title exist, and links the
 * TabLayout to the pager before any adapter is set. configure then installs a SymptomsAdapter
 * built from the list. The tabs are filled from that adapter once it is set on the pager they were
 * linked to.
 */
package de.landetro.results.ui.result.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.widget.ViewPagerEachWrapContent
import de.landetro.results.R
import androidx.viewbinding.ViewBindings
import de.landetro.results.data.ResultSymptom

class ResultsDetailsSymptomsView : FrameLayout {

    private val viewPager: ViewPagerEachWrapContent

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(getContext()).inflate(
            R.layout.item_results_details_symptoms, this, false
        )
        addView(view)
        // A ViewPagerEachWrapContent from the common module, used here as the pager that the tabs
        // follow.
        val viewPager = ViewBindings.findChildViewById<View>(view, R.id.view_pager) as ViewPagerEachWrapContent?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_pager)
            )
        val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.tab_layout) as TabLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tab_layout)
            )
        // The result is discarded. The lookup only makes construction fail if title_4 is absent.
        ViewBindings.findChildViewById<View>(view, R.id.title_4) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.title_4)
            )
        this.viewPager = viewPager
        viewPager.isFocusable = false
        // Linked while the pager still has no adapter. The TabLayout builds its tabs when
        // configure sets one later.
        tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * One tab and page per symptom.
     */
    fun configure(symptoms: List<ResultSymptom>) {
        // Each call installs a new adapter, which replaces all earlier pages and their tabs.
        viewPager.adapter = SymptomsAdapter(symptoms)
        visibility = VISIBLE
    }
}
