/*
 * Shows the discover screen: a two-column grid of course categories under a collapsing app bar,
 * with a favorites bar, an error view with retry and a loading indicator. On view creation it
 * wires up the views, subscribes to the event bus and observes the view model's courses before
 * asking it to load. A MoodUpdate posted on the bus triggers another load. openCourse tracks the
 * tap and starts the course screen.
 */
package app.discover.view

import recycler.GridSpanLookup
import eventbus.EventBus
import eventbus.Subscribe
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.account.ObserverFunctionWrapper
import app.analytics.EventTracker
import app.calendar2.SpacingItemDecoration
import app.course.NestedCourse
import app.deeplink.ResultHandler
import app.discover.course.CourseActivityArgs
import app.discover.list.CategoryListAdapter
import app.misc.HelperFactory
import app.mood.types.MoodUpdate
import app.offers.ui.RootScreen
import app.registry.ResourceUtils
import app.results.adapter.ActionClickListener
import app.toast.AnalyticsLogger
import app.ui.RedeemResponse
import de.landetro.discover.databinding.FragmentDiscoverBinding
import base.BaseFragment
import org.greenrobot.eventbus.ThreadMode

class DiscoverFragment : BaseFragment(7), RootScreen {

    private val binding: FragmentDiscoverBinding by com.bumptech.glide.d_2.K(this, DiscoverBindingFunction)
    private val viewModel: DiscoverViewModel by viewModels()
    private val categoryAdapter = CategoryListAdapter(HelperFactory(19), this, null)
    private val fetchSize = androidx.fragment.app.a0_2(13)
    /**
     * AppBarOffsetListener reads this as the full distance favorites moves when the app bar is
     * fully collapsed. It is computed once, on first access.
     */
    val lazyAdapter: Int by lazy(ConsentClickListener(this, 0))
    var tracker: RedeemResponse? = null

    companion object

    override fun isRootScreen(): Boolean = true

    override fun onDestroy() {
        // Registration lasts from the first onViewCreated until onDestroy, so events can arrive
        // while no view exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated can run again for the same fragment after its view is rebuilt. This check
        // keeps the fragment from registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.run {
            // Toolbar
            com.bumptech.glide.c_2.o0(collapsingToolbar)

            // Recycler View
            categoriesRecycler.adapter = categoryAdapter
            // With a null animator, item changes are applied without animation.
            categoriesRecycler.itemAnimator = null
            categoriesRecycler.layoutManager = with(categoriesRecycler.context) {
                // Two spans per row; the span lookup decides how many spans each item takes.
                GridLayoutManager(this, 2).apply {
                    spanSizeLookup = GridSpanLookup(1)
                }
            }
            categoriesRecycler.addItemDecoration(
                SpacingItemDecoration(
                    ResourceUtils.getDimensionPixelSize(categoriesRecycler.context, 2131165308),
                    2
                )
            )

            // Favorites
            favorites.setOnClickListener(ActionClickListener(this@DiscoverFragment, 4))
            appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this@DiscoverFragment, this))

            // Error View
            errorView.setRetryAction(ConsentClickListener(this@DiscoverFragment, 1))
        }

        viewModel.run {
            // The observer is tied to viewLifecycleOwner, so it is dropped when the view is
            // destroyed and added again for each new view.
            courses.observe(viewLifecycleOwner, ObserverFunctionWrapper(ResultHandler(this@DiscoverFragment, 27), '\u0000', '\u0000'))
            // This runs on every view creation, so coming back to the screen reloads the courses.
            loadCourses()
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDiscover(unused: MoodUpdate) {
        viewModel.loadCourses()
    }

    override fun openCourse(course: NestedCourse) {
        // Nothing happens when the fragment is detached or the course has no courseEvent.
        context?.let { ctx ->
            course.courseEvent?.let { event ->
                AnalyticsLogger.log("open course")
                EventTracker.track(event, "course_id", course.getId())
                // Example: the event courses_active_tap gives discover_active, and any other event
                // gives discover_recommended. The type is written back onto the course before the
                // screen starts.
                course.courseType = if (event == "courses_active_tap") "discover_active" else "discover_recommended"
                CourseActivityArgs(course.getId(), course.courseType).start(ctx, null)
            }
        }
    }
}
