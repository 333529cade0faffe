package app.coursecategory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsHolder
import app.base.BaseFragment
import app.common.logPricingOpened
import app.common.logSelection
import app.common.openExercise
import app.course.NestedCourse
import app.course.Single
import app.deeplink2.DeepLinkHandler
import app.discover.course.CourseActivityArgs
import app.discover.databinding.FragmentCourseCategoryBinding
import app.discover.list.CategoryListAdapter
import app.listitems.CourseItemDiff
import app.listitems.CourseSpacingDecoration
import app.toast.AnalyticsLogger
import app.ui.ItemClickHandler
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

class CourseCategoryFragment : BaseFragment(11), ItemClickHandler {

    private val binding by d_2.K(this, FragmentCourseCategoryBinding::bind)

    private val viewModel: CourseCategoryViewModel by viewModels()
    internal val adapter = CategoryListAdapter(CourseItemDiff(), this, null)
    private val spacingDecoration = CourseSpacingDecoration()

    lateinit var navigator: DeepLinkHandler

    override val isChild: Boolean
        get() = true

    companion object

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments
    }

    override fun onResume() {
        super.onResume()
        // With no COURSE_CATEGORY_ID argument, string concatenation yields "course_category_null".
        // An id "art" gives "course_category_art".
        val screenName = "course_category_" + arguments?.getString("COURSE_CATEGORY_ID")
        val analytics = AnalyticsHolder.get()
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", "CourseCategoryFragment")
        analytics.logEvent("screen_view", bundle)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        with(binding) {
            // binding is only valid from this point on, so all view setup sits in onViewCreated.
            c_2.o0(collapsingToolbar)
            courseCategoryRecycler.adapter = adapter
            // Without an item animator, resubmitted lists replace items without change animations.
            courseCategoryRecycler.itemAnimator = null
            // Retry re-runs the load with the id stored below. It throws if the id was never
            // assigned.
            errorView.setOnRetryListener { viewModel.loadCategory() }
        }
        with(binding) {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            appBar.addOnOffsetChangedListener(ToolbarOffsetListener(this@CourseCategoryFragment))
        }
        // Without arguments or a category id, nothing is observed or loaded and the list stays
        // empty.
        arguments?.let { extras ->
            AnalyticsLogger.logStep("get course category")
            val pref = extras.getString("COURSE_CATEGORY_ID")
            pref?.let {
                logSelection("categories", "id", pref)
                // The id must be set before loadCategory, because the coroutine reads it when it
                // starts.
                viewModel.id = pref
                // The observer is tied to the view lifecycle, so it is removed when the view is
                // destroyed.
                viewModel.liveData.observe(viewLifecycleOwner) { state ->
                    adapter.submitList(state.items)
                }
                viewModel.loadCategory()
            }
        }
        AnalyticsLogger.logScreen("course category opened")
    }

    override fun onCourseClick(course: NestedCourse) {
        // A click that arrives after the fragment is detached is ignored.
        context?.let {
            AnalyticsLogger.logStep("open course")
            val courseId = course.id
            CourseActivityArgs(courseId, null).start(it, null)
        }
    }

    override fun onSingleClick(single: Single) {
        val data: String
        val extras: String
        // Unavailable singles open pricing instead of the exercise.
        if (!single.isAvailable) {
            logPricingOpened("pricing_course")
            navigator.openPricing("course")
        } else {
            AnalyticsLogger.logStep("open exercise")
            data = single.id
            extras = single.courseId
            navigator.openExercise(data, extras)
        }
    }
}
