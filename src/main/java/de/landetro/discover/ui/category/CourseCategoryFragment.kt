/*
 * Shows one course category as a collapsing header with an image and title above a list of courses
 * and singles. The category id travels in the fragment arguments. Once the view exists,
 * handleArguments passes the id to the view model and observes its result, which toggles the
 * loading and error views and, on success, maps the category into items for the adapter. App bar
 * state changes swap the back icon and set whether the bar can be dragged. Item clicks open a
 * course, an exercise, or the paywall when a single is not available.
 */
package de.landetro.discover.ui.category

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.invalidateHeight
import de.landetro.common.extensions.setupFonts
import de.landetro.common.extensions.loadUrlFitCenter
import de.landetro.common.extensions.dimen
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.common.view.viewBinding
import de.landetro.core.data.api.Result
import de.landetro.discover.R
import de.landetro.discover.databinding.FragmentCourseCategoryBinding
import de.landetro.discover.mapper.CourseCategoryMapper
import de.landetro.discover.model.CourseCategory
import de.landetro.discover.model.NestedCourse
import de.landetro.discover.model.Single
import de.landetro.discover.ui.DiscoverTypeFactory
import de.landetro.discover.ui.category.list.CourseCategoryListener
import de.landetro.discover.ui.course.CourseActivityArgs
import de.landetro.discover.widget.AppBarStateListener
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import kotlinx.coroutines.Job
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import javax.inject.Inject

@AndroidEntryPoint
class CourseCategoryFragment :
    Hilt_CourseCategoryFragment(R.layout.fragment_course_category),
    CourseCategoryListener {

    companion object {
        private const val COURSE_CATEGORY_ID = "COURSE_CATEGORY_ID"
        /**
         * The id is stored under COURSE_CATEGORY_ID so that handleArguments and onResume can read
         * it back. A fragment created without this factory has no arguments and never requests
         * data.
         */
        fun newInstance(categoryId: String): CourseCategoryFragment {
            val fragment = CourseCategoryFragment()
            val bundle = Bundle()
            bundle.putString(COURSE_CATEGORY_ID, categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var navigator: LinkNavigator
    private val binding by viewBinding(FragmentCourseCategoryBinding::bind)
    private val viewModel: CourseCategoryViewModel by viewModels()
    /**
     * The adapter lives as long as the fragment, not the view, so RecyclerView.setup attaches it
     * to each new recycler and detaches it when that view is destroyed.
     */
    private val adapter = BaseListAdapter(DiscoverTypeFactory(), this)
    private val mapper = CourseCategoryMapper()

    override fun shouldHideToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.collapsingToolbar.setupFonts()
        binding.courseCategoryRecycler.setup()
        // Retry only repeats the request. The observer registered in setObserver stays in place
        // and receives the new result.
        binding.error.retry { viewModel.getCourseCategory() }
        setupAppBar()
        handleArguments()
        EspressoIdlingResource.decrement("course category opened")
    }

    private fun setupAppBar() {
        binding.toolbar.setNavigationOnClickListener { backPressed() }
        // Each reported state change reapplies both the navigation icon and the drag rule for the
        // bar.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                updateNavigationIcon(state)
                updateAppBarDragBehavior(appBarLayout, state)
            }
        })
    }

    private fun updateNavigationIcon(state: AppBarStateListener.State) {
        binding.toolbar.setNavigationIcon(navigationIcon(state))
    }

    private fun navigationIcon(state: AppBarStateListener.State) = when (state) {
        AppBarStateListener.State.EXPANDED -> R.drawable.ic_back_gray
        AppBarStateListener.State.COLLAPSED -> R.drawable.ic_arrow_back_primary
        AppBarStateListener.State.IDLE -> R.drawable.ic_back_gray
    }

    /**
     * A new drag callback is installed on every state change and captures the state at that
     * moment. Dragging is allowed while expanded or idle and refused while collapsed. If the
     * layout params carry no behavior, the callback is not changed.
     */
    private fun updateAppBarDragBehavior(appBarLayout: AppBarLayout, state: AppBarStateListener.State) {
        (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior
            ?.let { it as AppBarLayout.Behavior }
            ?.let { behavior ->
                behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return when (state) {
                            AppBarStateListener.State.EXPANDED -> true
                            AppBarStateListener.State.COLLAPSED -> false
                            AppBarStateListener.State.IDLE -> true
                        }
                    }
                })
            }
    }

    private fun handleArguments() {
        // Without arguments, or without an id in them, no observer is set and no request is made.
        arguments?.let { bundle ->
            EspressoIdlingResource.increment("get course category")
            bundle.getString(COURSE_CATEGORY_ID)?.let { id ->
                FirebaseAnalyticsUtils.event("categories", "id", id)
                setObserver(id)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen name embeds the id. For example, id "abc" gives "course_category_abc", and
        // missing arguments put "null" into the template.
        FirebaseAnalyticsUtils.screen(
            "course_category_${arguments?.getString(COURSE_CATEGORY_ID)}",
            "CourseCategoryFragment"
        )
    }

    private fun setObserver(id: String): Job = with(viewModel) {
        // The id must be set before getCourseCategory runs, because the request reads it from the
        // view model.
        this.id = id
        // The observer is registered before the request starts and is bound to viewLifecycleOwner,
        // so it stops when the view is destroyed.
        result.observe(viewLifecycleOwner) { state ->
            handleState(state)
            when (state) {
                is Result.Error -> {
                    binding.error.configure(state.error)
                }
                is Result.Success -> {
                    setView(state.data)
                }
                else -> Unit
            }
        }
        getCourseCategory()
    }

    /**
     * The loading view shows only for Loading and the error view only for Error. On Success both
     * are hidden.
     */
    private fun handleState(state: Result<Any?>) {
        binding.loading.handleVisibility(state is Result.Loading)
        binding.error.handleVisibility(state is Result.Error)
    }

    private fun setView(category: CourseCategory) {
        binding.headerImage.loadUrlFitCenter(category.thumbnail)
        binding.collapsingToolbar.title(category.title)
        // The mapper turns the category into the item types that DiscoverTypeFactory renders.
        setItems(mapper.apply(category))
    }

    private fun setItems(items: List<ListItemType>) {
        adapter.submitList(items)
        // This lowers the idling counter that was raised in handleArguments, once the items are
        // submitted.
        EspressoIdlingResource.decrement("set course category items")
    }

    override fun onCourseClicked(course: NestedCourse) {
        context?.let { context ->
            EspressoIdlingResource.increment("open course")
            CourseActivityArgs(
                id = course.id
            ).launch(context)
        }
    }

    override fun onSingleClicked(single: Single) {
        // Available singles open the exercise with their first card background. Others log a
        // pricing event and open the paywall with "course".
        if (single.isAvailable) {
            EspressoIdlingResource.increment("open exercise")
            openExercise(single.id, single.firstCardBackgroundColor)
        } else {
            openPricing()
        }
    }

    private fun openExercise(id: String, firstCardBackground: String?) {
        navigator.openExercise(id, firstCardBackground)
    }

    private fun openPricing() {
        FirebaseAnalyticsUtils.event("pricing_course")
        navigator.openPaywall("course")
    }

    private fun RecyclerView.setup() {
        this.adapter = this@CourseCategoryFragment.adapter
        // With the item animator removed, no change animations run when a new list is submitted.
        this.itemAnimator = null
        // Clearing the adapter at the view's ON_DESTROY stops the fragment-held adapter from
        // staying attached to a destroyed RecyclerView.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) this@setup.adapter = null
        })
    }

    private fun CollapsingToolbarLayout.title(text: String) {
        title = text
        // Both toolbar heights are passed after the title is set, so the height is recomputed
        // against the new title text.
        invalidateHeight(
            dimen(R.dimen.one_line_courses_toolbar_height),
            dimen(R.dimen.two_lines_courses_toolbar_height)
        )
    }
}
