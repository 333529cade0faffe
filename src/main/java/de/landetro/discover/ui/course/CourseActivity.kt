package de.landetro.discover.ui.course

import app.discover.list.CategoryListAdapter
import adapters.CategoryViewHolderFactory
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.bumptech.glide.c_2
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import coursecategory.BaseActivity
import app.discover.course.CourseActivityArgs
import app.discover.course.CourseViewModel
import courselist.CourseEventReceiver
import courselist.CourseItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.discover.R
import discoverbinding.CourseBinding
import events.RefreshEvent
import javax.inject.Inject
import logging.AnalyticsLogger
import app.deeplink2.DeepLinkHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows one course; the course id comes from the required EXTRA_COURSE_ARGUMENTS.
 */
@AndroidEntryPoint
class CourseActivity : BaseActivity(), CourseEventReceiver {

    @Inject
    lateinit var navigator: DeepLinkHandler

    private val binding by lazy(LazyThreadSafetyMode.NONE) { CourseBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CourseViewModel>()
    /**
     * The extra is mandatory: without it, first access in onCreate throws a NullPointerException.
     */
    private val courseArgsLazy = lazy { intent.getParcelableExtra<CourseActivityArgs>(EXTRA_COURSE_ARGUMENTS)!! }
    /**
     * Falls back to course_activity when no layout resource is passed.
     */
    private val layoutResLazy = lazy { intent.getIntExtra(EXTRA_LAYOUT_RESOURCE, R.layout.course_activity) }
    private val contentLazy = lazy { intent.getParcelableArrayListExtra<CourseContentItemModel>(EXTRA_COURSE_CONTENT) }

    private val adapter = CategoryListAdapter(CategoryViewHolderFactory(), this, null)

    private val noOpAction = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // EventBus throws if the same subscriber registers twice, hence the check. It is paired
        // with the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        // Must be set before loadCourse, which reads it.
        viewModel.courseId = courseArgsLazy.value.courseId

        initUi()
        AnalyticsLogger.logStart("get course")
        // Observers are attached before the first load so its results reach the adapter and the
        // log markers.
        initObservers()
        viewModel.loadCourse()
        binding.firstButton.setOnClickListener { viewModel.onFirstActionClick() }
        binding.secondButton.setOnClickListener { viewModel.onSecondActionClick() }
        AnalyticsLogger.logEnd("course activity opened")
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no RefreshEvent reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The action-bar home button behaves like the toolbar's navigation click.
            android.R.id.home -> {
                goBack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "course_detail_${courseArgsLazy.value.courseId}")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "CourseActivity")
        }
    }

    private fun initUi() = with(binding) {
        setSupportActionBar(toolbar)
        collapsingToolbar.run {
            c_2.o0(this)
            setCollapsedTitleTextColor(Color.WHITE)
            setExpandedTitleColor(Color.WHITE)
        }
        toolbar.setNavigationOnClickListener { goBack() }
        actionButton.setOnClickListener { viewModel.onPrimaryActionClick() }
        appBar.addOnOffsetChangedListener(AppBarOffsetListener(binding, layoutResLazy.value))
        course.apply {
            isNestedScrollingEnabled = false
            itemAnimator = null
            addItemDecoration(CourseItemDecoration(context))
            adapter = this@CourseActivity.adapter
        }
        swipeRefresh.setOnRefreshListener { viewModel.loadCourse() }
    }

    private fun initObservers() = with(viewModel) {
        // Apart from content, these observers only log analytics end markers; only content updates
        // the list.
        info.observe(this@CourseActivity) { AnalyticsLogger.logEnd("course loaded") }
        premium.observe(this@CourseActivity) { AnalyticsLogger.logEnd("premium course") }
        content.observe(this@CourseActivity) { adapter.setItems(it) }
        type.observe(this@CourseActivity) { AnalyticsLogger.logEnd("type loaded") }
        error.observe(this@CourseActivity) { AnalyticsLogger.logEnd("course failure") }
    }

    /**
     * MAIN delivery runs the reload on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCourse(unused: RefreshEvent) {
        viewModel.loadCourse()
    }

    /**
     * Reacts to app bar offset changes of the course header.
     */
    inner class AppBarOffsetListener(
        private val binding: CourseBinding,
        private val layoutRes: Int
    ) : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
            // Pull-to-refresh works only while the header is fully expanded (offset 0), so a
            // downward drag on a collapsed header scrolls instead of reloading.
            binding.swipeRefresh.isEnabled = verticalOffset == 0
        }
    }
}
