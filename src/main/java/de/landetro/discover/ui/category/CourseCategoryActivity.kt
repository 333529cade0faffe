package de.landetro.discover.ui.category

import app.discover.list.CategoryListAdapter
import adapters.CategoryViewHolderFactory
import android.os.Bundle
import androidx.activity.viewModels
import categorylist.CourseCategoryListener
import com.bumptech.glide.c_2
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import coursecategory.BaseActivity
import app.coursecategory.CourseCategoryViewModel
import app.discover.course.CourseActivityArgs
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.discover.R
import discoverbinding.CourseCategoryBinding
import extensions.openExercise
import extensions.trackEvent
import extensions.trackEventWithParam
import javax.inject.Inject
import logging.AnalyticsLogger
import app.course.NestedCourse
import app.course.Single
import app.deeplink2.DeepLinkHandler

/**
 * Lists the courses of the category whose id arrives in the "COURSE_CATEGORY_ID" extra.
 */
@AndroidEntryPoint
class CourseCategoryActivity : BaseActivity(), CourseCategoryListener {

    @Inject
    lateinit var navigator: DeepLinkHandler

    private val binding by lazy(LazyThreadSafetyMode.NONE) { CourseCategoryBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CourseCategoryViewModel>()
    private val adapter = CategoryListAdapter(CategoryViewHolderFactory(), this, null)

    private val noOpAction = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DefaultTheme)
        setContentView(binding.root)

        initUi()
        loadCategory()
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            // If the extra is missing, the string template produces "course_category_null".
            param(FirebaseAnalytics.Param.SCREEN_NAME, "course_category_${intent.getStringExtra("COURSE_CATEGORY_ID")}")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "CourseCategoryActivity")
        }
    }

    /**
     * Available singles open the exercise. Locked ones only log the pricing event and the "course"
     * screen.
     */
    override fun onSingleSelected(single: Single) {
        if (single.isAvailable) {
            AnalyticsLogger.logStart("open exercise")
            navigator.openExercise(single.id, single.firstCardBackgroundColor)

        } else {
            trackEvent("pricing_course")
            navigator.trackScreen("course")
        }
    }

    override fun openCourse(course: NestedCourse) {
        AnalyticsLogger.logStart("open course")
        // Started from the navigator's activity context rather than from this activity.
        CourseActivityArgs(
            course.id,
            null
        ).start(navigator.activityNavigator.context, null)
    }

    private fun initUi() = with(binding) {
        c_2.o0(collapsingToolbar)

        courseCategoryRecycler.apply {
            adapter = this@CourseCategoryActivity.adapter
            // List updates are applied without item animations.
            itemAnimator = null
        }

        // Pull-to-refresh reloads through the adapter, not through the view model.
        swipeRefresh.setOnRefreshListener { adapter.refresh() }
        toolbar.setNavigationOnClickListener { finish() }
        appBar.addOnOffsetChangedListener(AppBarOffsetListener())
    }

    private fun initObservers() = viewModel.liveData.observe(this) { state ->
        adapter.setItems(state)
    }

    private fun loadCategory() {
        val categoryId = intent.getStringExtra("COURSE_CATEGORY_ID")
        // Observers are registered and the load started only when an id is present. The end marker
        // below is logged either way.
        categoryId?.let {
            AnalyticsLogger.logStart("get course category")
            trackEventWithParam("categories", "id", categoryId)

            // Must be set before loadCategory, which reads it.
            viewModel.categoryId = categoryId
            initObservers()
            viewModel.loadCategory()
        }
        AnalyticsLogger.logEnd("course category opened")
    }

    inner class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {

        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) = with(binding) {
            when {
                // The offset is 0 when the app bar is fully expanded and grows more negative as it
                // collapses. Past 170 px of collapse, the toolbar gets 4 dp of elevation (8 px at
                // density 2.0) and dark icons. Otherwise it stays flat with white icons.
                verticalOffset < -170 -> {
                    toolbar.setElevation(4 * resources.displayMetrics.density)
                    backButton.setImageResource(R.drawable.arrow_back_black)
                    searchButton.setImageResource(R.drawable.ic_search_black)
                }

                else -> {
                    toolbar.setElevation(0f)
                    backButton.setImageResource(R.drawable.arrow_back_white)
                    searchButton.setImageResource(R.drawable.ic_search_white)
                }
            }
        }
    }
}
