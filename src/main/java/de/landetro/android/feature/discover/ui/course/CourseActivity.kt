/*
 * Shows one course with a collapsing header, a favorite button, a list of course items and a
 * premium card, all fed by CourseViewModel LiveData. onCreate copies the course id from the intent
 * into the view model before observeViewModel attaches the observers and starts loadCourse. While
 * the activity is registered on the default EventBus, a CourseRefreshEvent reloads the course. App
 * bar state and scroll direction change the navigation icon, whether the bar can be dragged and
 * whether the premium card is shown. Tapping an item opens its exercise or the pricing screen.
 */
package de.landetro.android.feature.discover.ui.course

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import cd.ActivityCourseBinding
import de.landetro.android.R
import de.landetro.android.feature.base.Navigator
import de.landetro.android.feature.exercises.presentation.ExerciseArgs
import de.landetro.android.feature.pricing.presentation.PricingArgs
import de.landetro.android.widget.AppBarStateChangeListener.State
import `in`.Job
import ee.CourseItemDecoration
import ee.ItemClickListener
import gd.Logger
import hd.applyTitleStyle
import hd.dimenPixelSize
import hd.isVisible
import hd.loadImage
import hd.setBackgroundTint
import hd.setHtml
import hd.setIconRes
import hd.setIconTint
import hd.setTextColor
import hd.setTint
import hd.slideIn
import hd.slideOut
import kl.BaseAppBarListener
import ob.IItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pb.FastItemAdapter
import rb.FastAdapterDiffUtil
import tk.Analytics
import vd.Course
import vd.CourseItem
import vd.CourseRefreshEvent

class CourseActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; no locking because
     * only the main thread touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCourseBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CourseViewModel>()
    private val args by lazy { CourseArgs.from(intent) }
    private val scrollOffset by lazy { dimenPixelSize(R.dimen.course_scroll_offset) }
    private val premiumMargin by lazy { dimenPixelSize(R.dimen.course_premium_margin).toFloat() }
    /**
     * Shared between setupRecyclerView, which attaches the click listener, and showCourses, which
     * replaces its contents.
     */
    private val adapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // EventBus throws when the same subscriber is registered twice, so registration is checked
        // first.
        EventBus.getDefault().apply {
            if (!isRegistered(this@CourseActivity)) register(this@CourseActivity)
        }

        // Must come before observeViewModel, which calls loadCourse and so needs the id.
        viewModel.courseId = args.courseId
        setupToolbar()
        setupRecyclerView(binding.course)

        Logger.debug("get course")
        observeViewModel()
        binding.premium.setOnClickListener { openPricing("pricing_course_ad") }
        Logger.info("course activity opened")
    }

    override fun onDestroy() {
        EventBus.getDefault().apply {
            if (isRegistered(this@CourseActivity)) unregister(this@CourseActivity)
        }
        super.onDestroy()
    }

    /**
     * Delivered on the main thread; the event carries nothing used here, so every
     * CourseRefreshEvent simply reloads the course.
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCourse(unused: CourseRefreshEvent) {
        viewModel.loadCourse()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbar.applyTitleStyle()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.favoriteButton.setOnClickListener { viewModel.toggleFavorite() }
        binding.appBar.addOnOffsetChangedListener(object : BaseAppBarListener(scrollOffset) {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                updateNavigationIcon(state)
                updateAppBarBehavior(appBarLayout, state)
            }

            override fun onScrollUp() {
                binding.premium.slideIn(premiumMargin)
            }

            override fun onScrollDown() {
                binding.premium.slideOut()
            }
        })
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.apply {
            isNestedScrollingEnabled = false
            // Without an item animator, the diffed updates from showCourses appear without change
            // animations.
            itemAnimator = null
            addItemDecoration(CourseItemDecoration(context))
            // Clicked course items reach handleItemClick through this listener.
            this@CourseActivity.adapter.O(ItemClickListener { handleItemClick(it) })
            adapter = this@CourseActivity.adapter
        }
    }

    /**
     * The observers are attached before loadCourse, so the first values it publishes are seen.
     */
    private fun observeViewModel(): Job = with(viewModel) {
        items.observe(this@CourseActivity) { showCourses(it) }
        paywallVisible.observe(this@CourseActivity) { showPremiumCard(it) }
        course.observe(this@CourseActivity) {
            // Text color and icon tint follow the course color string.
            binding.updateFavoriteText(it.color)
            binding.bindCourse(it)
        }
        favorite.observe(this@CourseActivity) { binding.updateFavoriteButton(it) }
        loadCourse()
    }

    private fun ActivityCourseBinding.bindCourse(course: Course) {
        imageMask.setTint(course.color)
        container.setBackgroundTint(course.color)
        collapsingToolbar.apply {
            setBackgroundTint(course.color)
            title = course.title
        }
        image.loadImage(course.imageUrl)
        details.setHtml(course.details)
    }

    // The app bar can only be dragged while it isn't collapsed
    private fun updateAppBarBehavior(appBarLayout: AppBarLayout, state: State) {
        // The cast expects the app bar inside a CoordinatorLayout; if it has no behavior, no
        // callback is set. Each state change installs a fresh callback that captures that state.
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        (params.behavior as AppBarLayout.Behavior?)?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout) = when (state) {
                State.EXPANDED, State.IDLE -> true
                State.COLLAPSED -> false
            }
        })
    }

    private fun updateNavigationIcon(state: State) {
        val iconRes = when (state) {
            State.EXPANDED -> R.drawable.ic_close_with_background
            State.COLLAPSED -> R.drawable.ic_arrow_back
            State.IDLE -> R.drawable.ic_close_with_background
        }
        binding.toolbar.setNavigationIcon(iconRes)
    }

    private fun ActivityCourseBinding.updateFavoriteText(color: String) {
        favoriteText.setTextColor(color)
        favoriteIcon.setIconTint(color)
    }

    private fun ActivityCourseBinding.updateFavoriteButton(favorite: Boolean) {
        // A course already in favorites gets the remove label and icon, otherwise the add ones.
        favoriteText.setText(
            when {
                favorite -> R.string.favorites_remove
                else -> R.string.favorites_add
            }
        )
        favoriteIcon.setIconRes(
            when {
                favorite -> R.drawable.ic_favorite_remove
                else -> R.drawable.ic_favorite_add
            }
        )

        Logger.info("favorite set")
    }

    private fun showPremiumCard(willShow: Boolean) {
        binding.premium.isVisible = willShow
    }

    private fun showCourses(items: List<IItem<out RecyclerView.ViewHolder>>) {
        // Compares the new list with the adapter's current items and applies only the differences.
        FastAdapterDiffUtil.set(adapter.itemAdapter, items)
        Logger.info("show course")
    }

    private fun handleItemClick(item: CourseItem) {
        // Locked items send the user to pricing with the source "pricing_course"; unlocked ones
        // follow their link.
        if (item.unlocked) {
            handleDeepLink(item)
        } else {
            openPricing("pricing_course")
        }
    }

    // Opens the exercise whose id follows the "exercises" segment of the item's link
    private fun handleDeepLink(item: CourseItem) {
        item.link?.split("/")?.apply {
            when (this[2]) {
                "exercises" -> {
                    Logger.debug("open exercise")
                    // The item's id is passed on as a string, or null when the item has none.
                    openExerciseScreen(this[3], item.title, item.id?.toString())
                }
            }
        }
    }

    private fun openExerciseScreen(exerciseId: String, title: String, index: String?) {
        Navigator.navigate(ExerciseArgs(exerciseId, title, index), this)
    }

    /**
     * The source only goes to analytics: "pricing_course_ad" from the premium card,
     * "pricing_course" from a locked item. The pricing screen gets "course" in both cases.
     */
    private fun openPricing(source: String) {
        Analytics.track(source)
        Navigator.navigate(PricingArgs("course"), this)
    }
}
