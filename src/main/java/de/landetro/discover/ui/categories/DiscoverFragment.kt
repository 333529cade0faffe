/*
 * Shows a two-column grid of course categories loaded through DiscoverViewModel, with loading and
 * error views switched from the same Result stream and a favorites button that slides up as the
 * app bar collapses. onViewCreated registers with EventBus, wires the views, then setObservers
 * observes the result and starts the first load. Each Success stores the favorites on the view
 * model and submits the mapped list to the adapter. Course and category clicks are logged to
 * Firebase Analytics and raise the Espresso idling counter before navigating, and a
 * RefreshDiscover event reloads the categories.
 */
package de.landetro.discover.ui.categories

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.setupFonts
import de.landetro.common.model.RefreshDiscover
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.ModuleNavigator
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.viewBinding
import de.landetro.core.data.api.Result
import de.landetro.discover.R
import de.landetro.discover.databinding.FragmentDiscoverBinding
import de.landetro.discover.mapper.CourseCategoriesMapper
import de.landetro.discover.model.Courses
import de.landetro.discover.model.NestedCourse
import de.landetro.discover.ui.DiscoverTypeFactory
import de.landetro.discover.ui.categories.favorites.FavoritesFragment
import de.landetro.discover.ui.categories.list.CourseCategoriesListener
import de.landetro.discover.ui.categories.list.GridSpanDecoration
import de.landetro.discover.ui.category.CourseCategoryFragment
import de.landetro.discover.ui.course.CourseActivityArgs
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val SPAN_SIZE = 2

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment(R.layout.fragment_discover), CourseCategoriesListener {

    @Inject
    lateinit var navigator: ModuleNavigator

    companion object {
        fun newInstance(): DiscoverFragment = DiscoverFragment()
    }

    private val binding: FragmentDiscoverBinding by viewBinding(FragmentDiscoverBinding::bind)
    private val viewModel by viewModels<DiscoverViewModel>()
    /**
     * Built once per fragment instance with the fragment as listener, so row clicks arrive in
     * onCourseClicked and onCourseCategoryClicked.
     */
    private val adapter = BaseListAdapter(DiscoverTypeFactory(), this)
    private val mapper = CourseCategoriesMapper()

    // bottom margin of the favorites button
    private val favoriteButtonBottomMargin: Int by lazy { dimen(R.dimen.favorite_button_bottom_margin) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unregistering happens only in onDestroy, so a view recreated while the fragment lives
        // would register twice without this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.collapsingToolbar.setupFonts()
        binding.categoriesRecycler.setup()
        binding.favorites.setOnClickListener {
            navigator.openModuleFragment(FavoritesFragment.newInstance(viewModel.favorites()))
        }
        // verticalOffset is 0 when expanded and negative while collapsing, so abs gives the
        // scrolled distance passed to translate.
        binding.appBarLayout.addOnOffsetChangedListener { appBar, verticalOffset ->
            binding.favorites.translate(abs(verticalOffset).toFloat(), appBar.totalScrollRange.toFloat())
        }
        binding.error.retry { viewModel.getCourseCategories() }

        setObservers()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
    }

    /**
     * with returns its last expression, so the Job comes from getCourseCategories; the observer is
     * attached first so the load's states reach handleState.
     */
    private fun setObservers(): Job {
        return with(viewModel) {
            result.observe(viewLifecycleOwner) {
                handleState(it)

                when (it) {
                    is Result.Error -> {
                        binding.error.configure(it.error)
                    }

                    is Result.Success -> {
                        setView(it.data)
                    }
                    else -> Unit
                }
            }

            getCourseCategories()
        }
    }

    /**
     * Success hides both the loading and error views.
     */
    private fun handleState(state: Result<out Any>) {
        binding.loading.handleVisibility(state is Result.Loading)

        binding.error.handleVisibility(state is Result.Error)
    }

    private fun setView(courses: Courses) {
        // store the favorites for the favorites screen
        viewModel.favorites = courses.favorites

        adapter.submitList(mapper.apply(courses))
    }

    /**
     * Does nothing, and leaves the idling counter untouched, when the fragment has no context or
     * the course has no courseEvent.
     */
    override fun onCourseClicked(course: NestedCourse) {
        context?.let {
            course.courseEvent?.let { courseEvent ->
                // increment espresso CountingIdlingResource
                EspressoIdlingResource.increment("open course")

                // track the course event with the course id
                FirebaseAnalyticsUtils.event(courseEvent, "course_id", course.id)
                // set course type depending on the event
                course.courseType = if (courseEvent == "courses_active_tap") "discover_active" else "discover_recommended"

                CourseActivityArgs(course.id, course.courseType).launch(it)
            }
        }
    }

    override fun onCourseCategoryClicked(id: String) {
        // increment espresso CountingIdlingResource
        EspressoIdlingResource.increment("course category click")

        FirebaseAnalyticsUtils.event("courses_category", "value", id)
        // The idling counter is raised here and is not lowered anywhere in this class.
        navigator.openModuleFragment(CourseCategoryFragment.newInstance(id))
    }

    /**
     * Refreshes the categories on a [RefreshDiscover] event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDiscover(@Suppress("UNUSED_PARAMETER") unused: RefreshDiscover) {
        // The event's content is ignored; any RefreshDiscover re-runs the same load as the retry
        // button.
        viewModel.getCourseCategories()
    }

    private fun RecyclerView.setup() {
        adapter = this@DiscoverFragment.adapter
        itemAnimator = null
        layoutManager = GridLayoutManager(context, SPAN_SIZE).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Each item spans both columns, so with SPAN_SIZE of 2 every item takes a full
                // row.
                override fun getSpanSize(position: Int) = SPAN_SIZE
            }
        }
        addItemDecoration(GridSpanDecoration(context.dimen(R.dimen.content_margin)))
    }

    /**
     * Moves the view up in proportion to [offset] relative to [maxScroll]
     */
    private fun LinearLayoutCompat.translate(offset: Float, maxScroll: Float) {
        // The button moves up by the share of the scroll range covered, times the bottom margin:
        // offset 150 of 300 with a margin of 40 gives translationY -20, and a fully collapsed bar
        // moves it the whole margin.
        translationY = -(offset / maxScroll * favoriteButtonBottomMargin)
    }

    /**
     * Returning true asks the base class to hide its toolbar, since this layout has its own
     * collapsing toolbar.
     */
    override fun shouldHideToolbar(): Boolean {
        return true
    }
}
