/*
 * Shows a single course with its details, image, favorite and pause controls, a premium prompt and
 * a list of exercises mapped from the course. onCreate stores the course id from the launch
 * arguments on the view model, sets up the UI, attaches observers and starts the first load. The
 * result LiveData then fills the views and pushes the favorite and active flags back into the view
 * model, whose observers update the favorite and pause controls. The activity stays registered on
 * the default EventBus from onCreate to onDestroy, so a posted RefreshCourse reloads the course
 * while the activity exists.
 */
package de.landetro.discover.ui.course

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.loadUrl
import de.landetro.common.extensions.setupFonts
import de.landetro.common.extensions.show
import de.landetro.common.model.RefreshCourse
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.core.data.api.Result
import de.landetro.discover.R
import de.landetro.discover.databinding.ActivityCourseBinding
import de.landetro.discover.mapper.CourseMapper
import de.landetro.discover.model.Course
import de.landetro.discover.model.CourseNestedModel
import de.landetro.discover.ui.DiscoverTypeFactory
import de.landetro.discover.ui.course.list.CourseDecoration
import de.landetro.discover.ui.course.list.CourseListener
import de.landetro.discover.widget.ViewStateListener
import de.landetro.discover.widget.showCoursePausePopup
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows one course; the course id comes from the CourseActivityArgs extras.
 */
@AndroidEntryPoint
class CourseActivity : Hilt_CourseActivity(), CourseListener {

    @Inject
    lateinit var navigator: LinkNavigator

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCourseBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CourseViewModel>()
    /**
     * Non-null arguments: the id is read in onCreate and onResume, and the course type is read
     * when an exercise link opens.
     */
    private val courseArgsLazy = lazy { CourseActivityArgs.deserializeFrom(intent) }

    private val adapter = BaseListAdapter(DiscoverTypeFactory(), this)
    private val mapper = CourseMapper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // EventBus rejects a second register call for the same subscriber, which is why the
        // isRegistered check is needed.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        // Must be set before getCourse, which reads it.
        viewModel.id = courseArgsLazy.value.id

        initUi()
        // Observers are attached before the first load so its results reach the adapter.
        initObservers()
        viewModel.getCourse()
        // Lowers the idling counter once setup and the first load request are done, so tests can
        // continue.
        EspressoIdlingResource.decrement("course activity opened")
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no RefreshCourse reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtils.screen("course_detail_${courseArgsLazy.value.id}", "CourseActivity")
    }

    private fun initUi() = with(binding) {
        collapsingToolbar.setupFonts()
        toolbar.setNavigationOnClickListener { finish() }
        // The view model decides whether to add or remove the favorite, and the icon follows
        // through the isFavorite observer.
        favorite.setOnClickListener { viewModel.handleFavorite() }
        // The pause request runs from the popup's callback, not directly on the tap.
        pauseButton.setOnClickListener { showCoursePausePopup(this@CourseActivity) { viewModel.pauseCourse() } }
        premium.setOnClickListener {
            FirebaseAnalyticsUtils.event("pricing_course")
            navigator.openPaywall("course")
        }
        error.retry { viewModel.getCourse() }
        appBarLayout.addOnOffsetChangedListener(object : ViewStateListener(resources.getDimensionPixelSize(R.dimen.course_premium_offset)) {
            override fun onStateChanged(appBarLayout: com.google.android.material.appbar.AppBarLayout, state: State) {
                // The black arrow is used while collapsed and the white one in every other state.
                toolbar.setNavigationIcon(if (state == State.COLLAPSED) R.drawable.arrow_back_black else R.drawable.arrow_back_white)
            }

            // The premium box is shown only once the header has scrolled away.
            override fun hideView() {
                if (viewModel.premiumBox.value == true) premium.hide()
            }

            override fun showView() {
                if (viewModel.premiumBox.value == true) premium.show()
            }
        })
        course.apply {
            isNestedScrollingEnabled = false
            itemAnimator = null
            addItemDecoration(CourseDecoration(context))
            adapter = this@CourseActivity.adapter
        }
    }

    private fun initObservers() = with(viewModel) {
        result.observe(this@CourseActivity) { state ->
            binding.loading.handleVisibility(state is Result.Loading)
            binding.error.handleVisibility(state is Result.Error)
            when (state) {
                is Result.Error -> binding.error.configure(state.error)
                is Result.Success -> setView(state.data)
                else -> Unit
            }
        }
        // This observer and the scroll callbacks both change the premium view's visibility.
        premiumBox.observe(this@CourseActivity) { binding.premium.handleVisibility(it) }
        isFavorite.observe(this@CourseActivity) { favorite ->
            binding.favoriteIcon.setImageResource(if (favorite) R.drawable.ic_course_favorite else R.drawable.ic_course_not_favorite)
            binding.favoriteText.setText(if (favorite) R.string.course_remove_favorite else R.string.course_add_favorite)
        }
        isActive.observe(this@CourseActivity) { binding.pauseButton.handleVisibility(it) }
    }

    private fun setView(course: Course) {
        // Because course, isFavorite and isActive are written here, every reload resets the
        // favorite and pause controls to the loaded course's values.
        viewModel.course.value = course
        binding.collapsingToolbar.title = course.title
        binding.details.text = course.details
        binding.image.loadUrl(course.thumbnail)
        viewModel.isFavorite.value = course.isFavorite
        viewModel.isActive.value = course.isActive
        adapter.submitList(mapper.apply(course))
    }

    /**
     * Unavailable exercises lead to the paywall; the others open through their deeplink.
     */
    override fun onCourseClicked(course: CourseNestedModel) {
        if (!course.isAvailable) {
            FirebaseAnalyticsUtils.event("pricing_course")
            navigator.openPaywall("course")
        } else {
            // A null deeplink makes the tap do nothing. The course type from the arguments is
            // passed along with the link.
            course.deeplink?.let { navigator.handleUrl(it, courseArgsLazy.value.courseType) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCourse(@Suppress("UNUSED_PARAMETER") unused: RefreshCourse) {
        // Runs on the main thread. The event carries no data and only triggers a fresh load of the
        // same id.
        viewModel.getCourse()
    }
}
