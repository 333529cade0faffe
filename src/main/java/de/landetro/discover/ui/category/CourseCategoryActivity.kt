/*
 * Shows one course category: its header image, its title and a list of courses and singles mapped
 * from the loaded category. The category id comes from the COURSE_CATEGORY_ID intent extra and is
 * handed to the view model before loading. The view model's result LiveData then drives the
 * loading, error and content views. Item taps come back through the listener and open an exercise,
 * a course or the paywall, while an app bar offset listener switches the toolbar's elevation and
 * icon as the header collapses.
 */
package de.landetro.discover.ui.category

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.loadUrlFitCenter
import de.landetro.common.extensions.setupFonts
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.core.data.api.Result
import de.landetro.discover.R
import de.landetro.discover.databinding.ActivityCourseCategoryBinding
import de.landetro.discover.mapper.CourseCategoryMapper
import de.landetro.discover.model.CourseCategory
import de.landetro.discover.model.NestedCourse
import de.landetro.discover.model.Single
import de.landetro.discover.ui.DiscoverTypeFactory
import de.landetro.discover.ui.category.list.CourseCategoryListener
import de.landetro.discover.ui.course.CourseActivityArgs
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

@AndroidEntryPoint
class CourseCategoryActivity : Hilt_CourseCategoryActivity(), CourseCategoryListener {

    @Inject
    lateinit var navigator: LinkNavigator

    internal val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCourseCategoryBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CourseCategoryViewModel>()
    /**
     * Receives this activity as the listener, so item taps reach onSingleClicked and
     * onCourseClicked.
     */
    private val adapter = BaseListAdapter(DiscoverTypeFactory(), this)
    private val mapper = CourseCategoryMapper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DefaultTheme)
        setContentView(binding.root)

        initUi()
        loadCategory()
    }

    override fun onResume() {
        super.onResume()
        // With no id extra, the string template gives course_category_null as the screen name.
        FirebaseAnalyticsUtils.screen(
            "course_category_${intent.getStringExtra(COURSE_CATEGORY_ID)}",
            "CourseCategoryActivity"
        )
    }

    /**
     * Available singles open the exercise. Locked ones lead to the paywall.
     */
    override fun onSingleClicked(single: Single) {
        if (single.isAvailable) {
            EspressoIdlingResource.increment("open exercise")
            navigator.openExercise(single.id, single.firstCardBackgroundColor)

        } else {
            FirebaseAnalyticsUtils.event("pricing_course")
            navigator.openPaywall("course")
        }
    }

    override fun onCourseClicked(course: NestedCourse) {
        EspressoIdlingResource.increment("open course")
        CourseActivityArgs(course.id).launch(this)
    }

    private fun initUi() = with(binding) {
        collapsingToolbar.setupFonts()

        courseCategoryRecycler.apply {
            adapter = this@CourseCategoryActivity.adapter
            // With no item animator, resubmitted lists swap rows in place instead of animating
            // changes.
            itemAnimator = null
        }

        // Retry reloads with the id already stored on the view model.
        error.retry { viewModel.getCourseCategory() }
        toolbar.setNavigationOnClickListener { finish() }
        appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener())
    }

    private fun initObservers() = viewModel.result.observe(this) { state ->
        binding.loading.handleVisibility(state is Result.Loading)
        binding.error.handleVisibility(state is Result.Error)
        when (state) {
            is Result.Error -> binding.error.configure(state.error)
            is Result.Success -> setView(state.data)
            else -> Unit
        }
    }

    private fun setView(category: CourseCategory) {
        binding.headerImage.loadUrlFitCenter(category.thumbnail)
        binding.collapsingToolbar.title = category.title
        adapter.submitList(mapper.apply(category))
    }

    private fun loadCategory() {
        val categoryId = intent.getStringExtra(COURSE_CATEGORY_ID)
        // Observers are registered and the load started only when an id is present.
        categoryId?.let {
            EspressoIdlingResource.increment("get course category")
            FirebaseAnalyticsUtils.event("categories", "id", categoryId)

            // Must be set before getCourseCategory, which reads it.
            viewModel.id = categoryId
            initObservers()
            viewModel.getCourseCategory()
        }
        // Runs whether or not an id was found, so the idling counter is lowered either way.
        EspressoIdlingResource.decrement("course category opened")
    }

    inner class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) = with(binding) {
            when {
                // The offset is zero with the header fully expanded and grows more negative as it
                // collapses. At -200 the toolbar gets the dark arrow and 4 dp of elevation, which
                // is 8 px at density 2. At -100 it keeps the white arrow and no elevation.
                verticalOffset < -170 -> {
                    toolbar.setElevation(4 * resources.displayMetrics.density)
                    toolbar.setNavigationIcon(R.drawable.arrow_back_black)
                }

                else -> {
                    toolbar.setElevation(0f)
                    toolbar.setNavigationIcon(R.drawable.arrow_back_white)
                }
            }
        }
    }
}
