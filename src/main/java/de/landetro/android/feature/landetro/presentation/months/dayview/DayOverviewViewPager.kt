/*
 * Shows one page per day of a year in a ViewPager, each page a DayItemView, and slides the pager
 * vertically between a resting offset and a top-bar position. populateDays builds the pages. It
 * must run after the lateinit listeners are set, because it hands them to every day view. Each
 * page selection reaches onPageSelected, which reports the 1-based day, stores the position and
 * requests a layout so that onMeasure resizes the pager to the selected page. The state animations
 * end by calling stateListener with the current collapse state.
 */
package de.landetro.android.feature.landetro.presentation.months.dayview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import de.landetro.android.R
import de.landetro.android.domain.days.model.DayInfo
import de.landetro.android.domain.days.model.DayModel
import de.landetro.android.domain.days.model.DayStatus
import de.landetro.android.domain.days.model.DiaryEntry
import de.landetro.android.domain.insights.model.Insight
import de.landetro.android.domain.questions.model.QuestionSet
import de.landetro.android.feature.base.items.ItemPagerAdapter
import de.landetro.android.feature.common.PageChangeAdapter
import de.landetro.android.feature.common.extensions.ViewAnimator
import de.landetro.android.feature.common.extensions.dimenPx
import org.joda.time.LocalDate

internal class DayOverviewViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Holds the current page position
     */
    private var currentPosition: Int = 0

    /**
     * Set while the days are populated so the first page selection doesn't notify a state change
     */
    private var pendingScroll: Boolean = true

    /**
     * Listen for page changes
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : PageChangeAdapter() {

        // Pages are 0-based and days are 1-based, so page 31 reports day 32 (1 February). The
        // first selection after populateDays only records the position; it does not animate or
        // notify stateListener.
        override fun onPageSelected(position: Int) {
            scrollListener?.invoke(position + 1)
            if (!pendingScroll) {
                notifyStateChanged(true)
            }
            currentPosition = position
            // requestLayout makes onMeasure run again with the new currentPosition, since pages
            // can differ in height.
            requestLayout()
            pendingScroll = false
        }
    }

    /**
     * Get the currently selected [DayItemView]
     */
    private val currentDayView: DayItemView
        get() = DayViewCoordinator.dayItemAt(this, currentItem)

    /**
     * Animate to the top offset and notify the state listener
     *
     * @param collapsed
     * when true, no collapse state is passed as the second listener argument
     */
    fun notifyStateChanged(collapsed: Boolean = false) {
        ViewAnimator.animateTo(this, topOffset) {
            val isCollapsed = isCollapsed()
            stateListener(true, if (collapsed) null else isCollapsed, isCollapsed)
        }
    }

    /**
     * Check if the current day view is collapsed
     */
    private fun isCollapsed(): Boolean {
        return !currentDayView.isExpanded()
    }

    /**
     * Measures the height of the child view
     */
    private fun measureChildHeight(child: View, widthMeasureSpec: Int): Int {
        // The child gets the pager's width less its horizontal padding and an unspecified height,
        // so it reports its full natural height.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthMeasureSpec,
                paddingLeft + paddingRight,
                child.layoutParams.width)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        child.measure(childWidthSpec, childHeightSpec)
        return child.measuredHeight
    }

    /**
     * Animate to the top bar position and notify the state listener
     */
    fun onTopBarClicked() {
        ViewAnimator.animateTo(this, topBar) {
            stateListener(false, null, isCollapsed())
        }
    }

    /**
     * Initialize the view pager for all days of the year
     */
    fun populateDays(date: LocalDate) {
        pendingScroll = true
        val dayViews = mutableListOf<View>()
        // This gives 365 pages, or 366 in a leap year, and page i-1 holds day i.
        val maxOfYear = date.dayOfYear().maximumValue
        for (i in 1..maxOfYear) {
            val dayView = DayItemView(context)
            dayView.setCurrentDate(date.withDayOfYear(i))
            dayView.setListeners(
                    resetSessionListener,
                    questionListener,
                    insightListener,
                    cbaspListener,
                    mpi2Listener,
                    entryListener,
                    {
                        // An info click first animates back to topOffset, with null as the second
                        // stateListener argument, and only then forwards to infoListener.
                        notifyStateChanged(true)
                        infoListener.invoke(it)
                    }
            )
            dayViews.add(dayView)
        }
        adapter = ItemPagerAdapter(dayViews)
        scrollToDay(date.dayOfYear)
        // If setCurrentItem fired no selection, pendingScroll is still true, so the first
        // selection is dispatched here by hand. For example, day 1 maps to page 0, which is
        // already current.
        if (pendingScroll) {
            pageChangeListener.onPageSelected(currentItem)
        }
    }

    /**
     * Bind the day item for the given day
     */
    fun bindDay(day: DayModel, status: DayStatus?, isToday: Boolean, isNotInFuture: Boolean) {
        // Only the day of year is used, so a date from another year lands on the same-numbered
        // page.
        val item = DayViewCoordinator.dayItemFor(this, day.date.dayOfYear)
        item.bind(day, status, isToday, isNotInFuture, DayViewCoordinator.availableHeight(this))
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every event reaches the gesture detector first, including events the pager then fails
        // on.
        gestureDetector.onTouchEvent(ev)
        // An IllegalArgumentException from the pager's own handling is caught, and the event is
        // reported as not consumed.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    fun getCurrentDate(): LocalDate {
        return currentDayView.currentDate
    }

    fun refreshDayView(isCompleted: Boolean, shouldCollapse: Boolean) {
        // This targets today's page by day of year, not the selected page.
        val item = DayViewCoordinator.dayItemFor(this, LocalDate().dayOfYear)
        item.refresh(isCompleted, shouldCollapse)
    }

    fun notifyMonthScroll() {
        // currentItem + 1 turns the page index back into a day of year.
        monthScrollListener(currentItem + 1)
    }

    fun scrollToDay(day: Int) {
        // This jumps without animation; day 1 maps to page 0.
        setCurrentItem(day - 1, false)
    }

    fun showQuestions(set: QuestionSet) {
        val item = DayViewCoordinator.dayItemFor(this, LocalDate().dayOfYear)
        item.showQuestions(set)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var mutableHeightMeasureSpec = heightMeasureSpec
        var height: Int

        val mode = View.MeasureSpec.getMode(mutableHeightMeasureSpec)
        // Only an UNSPECIFIED or AT_MOST height is sized to the current page; an EXACTLY height
        // skips this block.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // Measure with the given spec first, then size to the current child.
            super.onMeasure(widthMeasureSpec, mutableHeightMeasureSpec)

            if (adapter != null) {
                val child = (adapter as ItemPagerAdapter).viewAt(currentPosition)

                if (child != null && child.layoutParams != null) {
                    val matchParentHeightSpec = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED)
                    child.measure(widthMeasureSpec, matchParentHeightSpec)
                    height = child.measuredHeight

                    // The larger of the two measurements is kept. childHeight persists, so a
                    // missing child reuses the last value.
                    height = kotlin.math.max(height, measureChildHeight(child, widthMeasureSpec))
                    childHeight = height
                }
                mutableHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight,
                        MeasureSpec.EXACTLY)
            }
        }

        val heightMeasurement = MeasureSpec.makeMeasureSpec(
                DayViewCoordinator.availableHeight(this), MeasureSpec.EXACTLY)


        // The specs are compared as packed ints. When both are EXACTLY, the larger height wins;
        // for example, a 900 px page beats 700 px of available height. An UNSPECIFIED or AT_MOST
        // spec always loses to the EXACTLY spec from availableHeight.
        super.onMeasure(
                widthMeasureSpec,
                kotlin.math.max(mutableHeightMeasureSpec, heightMeasurement)
        )
    }

    fun updateTime(value: String) {
        currentDayView.run {
            // The time is written only to day views that have a timer; other views ignore it.
            if (hasTimer)
                time = value
        }
    }


    private val dayHeight: Int by lazy {
        dimenPx(R.dimen.landetro_month_day_height)
    }

    private val offset: Int by lazy {
        dimenPx(R.dimen.landetro_month_scroll_offset)
    }

    private val offsetBottom: Int by lazy {
        dimenPx(R.dimen.landetro_month_scroll_offset_bottom)
    }

    val topBar: Int by lazy {
        (parent as View).height - topBarHeight
    }

    /**
     * This is the resting vertical position. It is also the target of notifyStateChanged and the
     * initial y set in init.
     */
    val topOffset: Int by lazy {
        offset + offsetBottom + dayHeight
    }

    /**
     * True when the pager sits lower than its resting position.
     */
    val isPastTopOffset
        get() = y > topOffset

    /**
     * topBar subtracts this from the parent's height. That height is read once, on first access,
     * so the parent must already be laid out by then.
     */
    val topBarHeight: Int by lazy {
        dimenPx(R.dimen.landetro_month_day_bar_height)
    }

    /**
     * Last height measured for the selected page; onMeasure keeps it when it finds no child.
     */
    var childHeight: Int = 0

    var scrollListener: ((scroll: Int) -> Unit)? = null

    /**
     * Each lateinit listener must be assigned before populateDays, which passes them to every day
     * view; reading an unset one throws.
     */
    lateinit var resetSessionListener: ((session: QuestionSet) -> Unit)

    lateinit var questionListener: ((questionSet: QuestionSet, answer: Boolean) -> Unit)

    /**
     * Must be set before notifyStateChanged or onTopBarClicked. notifyStateChanged passes true as
     * the first argument and onTopBarClicked passes false.
     */
    lateinit var stateListener: ((isDragging: Boolean, isClick: Boolean?, collapse: Boolean) -> Unit)

    lateinit var monthScrollListener: ((day: Int) -> Unit)

    lateinit var insightListener: ((Insight) -> Unit)

    lateinit var cbaspListener: ((Boolean) -> Unit)

    lateinit var mpi2Listener: ((Boolean) -> Unit)

    lateinit var entryListener: ((DiaryEntry) -> Unit)

    lateinit var infoListener: (DayInfo) -> Unit


    /**
     * Listener for the gestures detected on this pager
     */
    private val gestureListener = PagerTouchListener(this)

    private val gestureDetector = PagerGestureDetector(context, gestureListener)

    init {
        // Starting at the resting offset evaluates the dimension lazies during construction.
        y = topOffset.toFloat()
        addOnPageChangeListener(pageChangeListener)
    }

}
