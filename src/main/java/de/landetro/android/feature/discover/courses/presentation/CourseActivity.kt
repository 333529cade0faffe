/*
 * Shows a single course on a screen with a collapsing app bar. On create it injects and attaches
 * the presenter, sets up the toolbar, asks the presenter to load the course id taken from the
 * launch intent, and configures the list. The presenter answers through showCourse, showPremium
 * and openExercise, which fill the header color, title, image, details and adapter items. Item
 * taps come back through onItemClick, and app bar state changes swap the navigation icon, the drag
 * rule and the premium button. Pause, resume and destroy are passed on to the presenter.
 */
package de.landetro.android.feature.discover.courses.presentation

import android.os.Bundle
import android.view.MenuItem
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import de.landetro.android.R
import de.landetro.android.animation.hide
import de.landetro.android.animation.show
import de.landetro.android.data.courses.model.Course
import de.landetro.android.data.courses.model.CourseItem
import de.landetro.android.data.tracking.Tracker
import de.landetro.android.databinding.CourseBinding
import de.landetro.android.feature.base.BaseActivity
import de.landetro.android.feature.base.ImageLoader
import de.landetro.android.feature.base.Navigator
import de.landetro.android.feature.base.decoration.SpacingItemDecoration
import de.landetro.android.feature.common.extensions.dimensionPixelSize
import de.landetro.android.feature.common.extensions.setBackgroundColor
import de.landetro.android.feature.common.extensions.setTint
import de.landetro.android.feature.common.extensions.setVisible
import de.landetro.android.feature.discover.courses.presentation.di.CourseComponent
import de.landetro.android.feature.exercises.presentation.ExerciseArgs
import de.landetro.android.feature.pricing.presentation.PricingArgs
import de.landetro.android.widget.AppBarStateChangeListener
import de.landetro.android.widget.appbar.AppBarState
import design.system.text.style.TextStyle
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

class CourseActivity : BaseActivity(), CourseView, CourseItemListener {

    @Inject
    lateinit var presenter: CoursePresenter
    /**
     * Built on first use with no locking, since it is only read from activity callbacks and view
     * listeners.
     */
    private val binding by lazy(NONE) { CourseBinding.inflate(layoutInflater) }
    /**
     * Lazy because the intent is only available once the activity has been created, not while it
     * is being constructed.
     */
    private val args by lazy { CourseArgs.fromIntent(intent) }
    /**
     * These dimension values are read lazily, after the activity has its resources.
     */
    private val itemSpacing by lazy {
        dimensionPixelSize(R.dimen.course_items_spacing)
    }
    private val scrollOffset by lazy {
        dimensionPixelSize(R.dimen.course_scroll_offset)
    }
    private val premiumMargin by lazy {
        dimensionPixelSize(R.dimen.course_premium_margin)
    }
    /**
     * Created during construction with this activity as the listener, so list taps arrive at
     * onItemClick.
     */
    private val adapter = CourseAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before any use of presenter: it is lateinit, and reading it earlier throws. It
        // also attaches the view before loadCourse is called.
        injectDependencies()

        setupToolbar()

        presenter.loadCourse(args.courseId)

        setupRecyclerView()

        // The premium banner tracks a different source from the locked-item path in onItemClick.
        binding.premium.setOnClickListener { openPricing("pricing_course_ad") }
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.destroy()
    }

    /**
     * The toolbar home item is treated as back. Every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()

        presenter.pause()
    }

    override fun onResume() {
        super.onResume()

        presenter.resume()
    }

    override fun onItemClick(item: CourseItem) {
        // An available item is handed to the presenter. A locked item sends the user to pricing
        // instead.
        if (item.isAvailable()) {
            presenter.onCourseClicked(item)
        } else {
            openPricing("pricing_course")
        }
    }

    override fun injectDependencies() {
        CourseComponent.builder()
            .module(activityModule())
            .build()
            .inject(this)
        // Attach runs after inject, because inject is what assigns presenter.
        presenter.attach(this)
    }

    override fun showPremium(isPremium: Boolean) {
        binding.premium.setVisible(isPremium)
    }

    override fun showCourse(course: Course) {
        binding.imageMask.setTint(course.color)
        binding.container.setBackgroundColor(course.color)
        binding.collapsingToolbar.setBackgroundColor(course.color)
        binding.collapsingToolbar.title = course.title

        // When the course has no image URL, nothing is loaded and the image view is left as it is.
        if (course.imageUrl != null) {
            loadBackgroundImage(course.imageUrl)
        }

        binding.details.text = course.details

        adapter.setItems(course.items)
    }

    override fun openExercise(id: String, type: String?, title: String?) {
        Navigator.navigate(ExerciseArgs(id, type, title), this)
    }

    /**
     * The source string is tracked before navigating, because PricingArgs does not carry it.
     */
    private fun openPricing(source: String) {
        Tracker.instance().track(source)
        Navigator.navigate(PricingArgs(), this)
    }

    private fun loadBackgroundImage(url: String) {
        ImageLoader.with(this)
            .load(url)
            .centerCrop()
            .into(binding.image)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            // With no item animator, replacing the items shows no change animations.
            itemAnimator = null
            addItemDecoration(SpacingItemDecoration(itemSpacing, false, false))
            adapter = this@CourseActivity.adapter
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        binding.collapsingToolbar.expandedTitleTypeface =
            TextStyle.BOLD_TEXT.typeface(this)
        binding.collapsingToolbar.collapsedTitleTypeface =
            TextStyle.TITLE.typeface(this)

        // The navigation icon finishes the activity directly, unlike the home menu path, which
        // goes through onBackPressed.
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener(
            scrollOffset
        ) {
            // Runs on each state change. It refreshes both the icon and the drag rule for the new
            // state.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
                updateNavigationIcon(state)
                updateDragCallback(appBarLayout, state)
            }

            // The premium button is shown only when fully expanded and hidden when collapsed. In
            // the IDLE state it keeps its last visibility.
            override fun onExpanded() {
                binding.premium.show(premiumMargin)
            }

            override fun onCollapsed() {
                binding.premium.hide()
            }
        })
    }

    // Dragging the app bar is disabled while it is collapsed.
    private fun updateDragCallback(
        appBarLayout: AppBarLayout,
        state: AppBarState
    ) {
        (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).also {
            (it.behavior as AppBarLayout.Behavior?)?.also { b ->
                b.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    // The state is fixed when this callback is created. A new callback replaces it
                    // on every state change, so after COLLAPSED, canDrag stays false until
                    // EXPANDED or IDLE installs a new one.
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean =
                        when (state) {
                            AppBarState.EXPANDED -> true
                            AppBarState.COLLAPSED -> false
                            AppBarState.IDLE -> true
                        }
                })
            }
        }
    }

    private fun updateNavigationIcon(state: AppBarState) =
        binding.toolbar.setNavigationIcon(navigationIconFor(state))

    /**
     * EXPANDED and IDLE both use the close icon. Only COLLAPSED shows the back arrow.
     */
    private fun navigationIconFor(state: AppBarState) =
        when (state) {
            AppBarState.EXPANDED -> R.drawable.ic_close_with_background
            AppBarState.COLLAPSED -> R.drawable.ic_arrow_back
            AppBarState.IDLE -> R.drawable.ic_close_with_background
        }
}
