package de.landetro.android.feature.landetro.presentation.months.dayview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import cf.DayDisplayState
import cf.DayInfoItem
import cf.DayModel
import cf.DetailsHeaderItem
import ed.DayPagerAdapter
import hd.animateTo
import hf.DayGestureDetector
import hf.DayGestureListener
import jf.DayPageView
import jf.pageAt
import jf.pageForDay
import jf.pageHeight
import me.Insight
import org.joda.time.LocalDate
import rf.GallalixQuestion
import kotlin.math.max

/**
 * A custom [ViewPager] used to implement
 * interactions with the day overview.
 */
class DayOverviewViewPager : ViewPager {

    // Measure related
    private val selectedIndex get() = currentItem
    private var resetPending: Boolean = true
    var childHeight: Int = 0

    // Page display related
    private val pageListener = DayPageChangeListener(this)

    // Display related
    private val offset: Int by lazy(OffsetInitializer(this))
    private val offsetBottom: Int by lazy(OffsetBottomInitializer(this))
    private val dayHeight: Int by lazy(DayHeightInitializer(this))
    val topOffset: Int by lazy(TopOffsetInitializer(this))

    // Swipe handling
    private val gestureListener = DayGestureListener(this)
    private val gestureDetector = DayGestureDetector(context, gestureListener)

    // Listeners
    /** @suppress */
    lateinit var resetSessionListener: (GallalixQuestion?) -> Unit
    /** @suppress */
    lateinit var questionListener: (GallalixQuestion, Boolean) -> Unit
    /** @suppress */
    lateinit var infoListener: (DayInfoItem) -> Unit
    /** @suppress */
    lateinit var cbaspListener: (Boolean) -> Unit
    /** @suppress */
    lateinit var insightListener: (Insight?) -> Unit
    /** @suppress */
    lateinit var stateListener: (Boolean, Boolean?, Boolean) -> Unit
    /** @suppress */
    lateinit var monthScrollListener: (Int) -> Unit
    /** @suppress */
    lateinit var entryListener: (DetailsHeaderItem?) -> Unit
    /** @suppress */
    var scrollListener: ((Int) -> Unit)? = null

    // Top bar
    val topBarHeight by lazy(TopBarHeightInitializer(this))
    val topBar by lazy(TopBarInitializer(this))

    /**
     * Retrieves the [DayPageView] of the current item.
     */
    private val currentDayView get() = pageAt(currentItem)

    /**
     * The timer counts as hidden whenever the current page is not expanded.
     */
    private val timerHidden get() = !currentDayView.isExpanded

    /**
     * {@suppress}
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The pager starts at the top offset, so topOffset is computed during construction.
        setY(topOffset.toFloat())
        addOnPageChangeListener(pageListener)
    }

    /**
     * Animates the pager to the top bar position and
     * notifies the [stateListener].
     */
    fun animateToTopBar() {
        animateTo(topBar) {
            // The first argument is false at the top bar and true at the top offset; the last
            // always reports whether the timer is hidden.
            stateListener(false, null, timerHidden)
        }
    }

    /**
     * Creates a [DayPageView] for every day of the year
     * of the input date and scrolls to that date.
     */
    fun setDays(date: LocalDate) {
        resetPending = true
        val pages = arrayListOf<DayPageView>()
        (1..date.dayOfYear().maximumValue).forEach { day ->
            val page = DayPageView(context)
            page.currentDate = date.withDayOfYear(day)
            page.setListeners(
                resetSessionListener,
                questionListener,
                insightListener,
                cbaspListener,
                entryListener,
                {
                    // Opening an info item first returns the pager to the top offset with a forced
                    // close.
                    animateToTopOffset(true)
                    infoListener(it)
                }
            )
            pages += page
        }
        adapter = DayPagerAdapter(pages)
        // The adapter must be set first so the target page exists.
        scrollToDay(date.dayOfYear)
    }

    /**
     * Binds the given [day] data to the matching
     * [DayPageView].
     */
    fun bindDay(
        day: DayModel,
        displayState: DayDisplayState,
        showTimer: Boolean
    ) {
        // Pages are looked up by day of year only, so day.date is expected to fall in the year
        // given to setDays.
        pageForDay(day.date.dayOfYear).bind(day, displayState, showTimer, pageHeight())
    }

    /**
     * {@suppress}
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The gesture detector sees every event before the pager handles it
        gestureDetector.onTouchEvent(ev)
        return try {
            // An IllegalArgumentException from the pager is swallowed and the event is reported as
            // not consumed. The gesture detector has already seen it.
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Returns the date associated with the [DayPageView] that
     * is currently selected.
     */
    fun currentDate() = currentDayView.currentDate

    /**
     * Moves the pager to the top offset position and
     * notifies the [stateListener].
     */
    fun animateToTopOffset(forceClose: Boolean = false) {
        animateTo(topOffset) {
            val hidden = timerHidden
            // A forced close sends null instead of the hidden state.
            stateListener(true, if (forceClose) null else hidden, hidden)
        }
    }

    /**
     * Checks whether the current ViewPager position is below the top one or no.
     */
    fun isBelowTopOffset() = y > topOffset

    /**
     * Enables or disables the timer at today's [DayPageView].
     */
    fun setTodayTimerEnabled(isActive: Boolean) {
        // Today's page exists only if setDays was called with a date in the current year.
        pageForDay(LocalDate().dayOfYear).setTimerEnabled(isActive)
    }

    /**
     * Notifies of a month scroll.
     */
    fun notifyMonthScroll() {
        // Converts the zero-based page index to a day of year, e.g. item 0 -> 1.
        monthScrollListener(currentItem + 1)
    }

    /**
     * Moves without animation to the day of the year
     * passed as the method parameter.
     */
    fun scrollToDay(dayOfYear: Int) {
        // Day of year 1 is page 0.
        setCurrentItem(dayOfYear - 1, false)
    }

    /**
     * Sets the provided questions on today's [DayPageView].
     */
    fun setTodayQuestions(questions: GallalixQuestion) {
        pageForDay(LocalDate().dayOfYear).setQuestions(questions)
    }

    /**
     * {@suppress}
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var childHeightMeasureSpec = heightMeasureSpec
        val mode = MeasureSpec.getMode(childHeightMeasureSpec)
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            // The first pass lets the pager set up its pages before the selected page is measured.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val adapter = adapter
            if (adapter != null) {
                val view = (adapter as DayPagerAdapter).viewAt(selectedIndex)
                if (view != null && view.layoutParams != null) {
                    // Temporarily layout the child so we can measure it properly
                    val temporaryMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    view.measure(widthMeasureSpec, temporaryMeasureSpec)
                    // Keeps the larger of the raw-width and padding-adjusted measurements.
                    childHeight = max(view.measuredHeight, measureChildHeight(view, widthMeasureSpec))
                }
                // If the page has no layout params, the childHeight from an earlier pass is
                // reused.
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
            }
        }
        // Comparing encoded specs works because AT_MOST encodes negative and UNSPECIFIED as 0. The
        // result is therefore always EXACTLY and at least pageHeight().
        childHeightMeasureSpec = max(
            childHeightMeasureSpec,
            MeasureSpec.makeMeasureSpec(pageHeight(), MeasureSpec.EXACTLY)
        )
        super.onMeasure(widthMeasureSpec, childHeightMeasureSpec)
    }

    /**
     * Measures [child] with the pager's horizontal padding and an
     * unspecified height and returns its measured height.
     */
    private fun measureChildHeight(child: View, widthMeasureSpec: Int): Int {
        child.measure(getChildMeasureSpec(
            widthMeasureSpec,
            paddingLeft + paddingRight,
            child.layoutParams.width
        ), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return child.measuredHeight
    }

    /**
     * Updates the timer time of the current page if it has a timer.
     */
    fun updateTime(time: String) {
        val page = currentDayView
        // Pages without a timer ignore time updates.
        if (page.hasTimer) {
            page.setTime(time)
        }
    }
}
