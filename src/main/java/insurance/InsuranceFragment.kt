/*
 * Shows the insurance-provider screen: a course list in a RecyclerView plus two buttons.
 * onViewCreated first sets up the list, then wires the buttons and stores the country code on the
 * view model. It then observes the courses and exercises LiveData through InsuranceObserver modes
 * 0 and 1. Finally it launches a course-category fetch whose results go to
 * InsuranceCollector(value, 0). openCourse implements FavoritesCourseListener by starting the
 * course activity for the chosen course's id.
 */
package insurance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.callbacks.ObserverCallback
import app.clicks.InvocationDispatcher
import app.clinic.BaseFragment
import app.course.NestedCourse
import app.discover.course.CourseActivityArgs
import app.discover.list.CategoryListAdapter
import app.misc.HelperFactory
import app.offers.ui.FavoritesCourseListener
import app.toast.AnalyticsLogger
import app.ui.SpacingItemDecoration
import de.landetro.treatment.R
import discover.course.FetchCourseCategoryContinuation
import java.util.Locale
import kotlinx.coroutines.launch
import main.result.ResultNavigator

class InsuranceFragment : BaseFragment(5), FavoritesCourseListener {
    lateinit var navigator: ResultNavigator
    val viewModel: InsuranceViewModel by viewModels()
    override fun getTitleRes(): Int? = R.string.offers_headers_nocall_title

    val binding by com.bumptech.glide.d_2.K(this, InsuranceBindingFactory.instance)
    val adapter = CategoryListAdapter(HelperFactory(19), this, null)
    /**
     * The lazy value is computed on first access in onViewCreated; it is then cast to Number, so
     * it must yield a numeric result.
     */
    private val spacing = lazy(InvocationDispatcher(this, 9))
    override fun openCourse(course: NestedCourse) {
        // If the fragment is detached and has no context, the course is silently not opened.
        val context = context ?: return
        CourseActivityArgs(course.id, null).start(context, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context
        val binding = binding
        binding.exercises.adapter = adapter
        // A null item animator turns off change animations when the adapter receives a new list.
        binding.exercises.itemAnimator = null
        binding.exercises.addItemDecoration(SpacingItemDecoration((spacing.value as Number).toInt()))
        val primaryButton = binding.primaryButton
        primaryButton.setOnClickListener(InsuranceClickListener(this, 0))
        val secondaryButton = binding.secondaryButton
        secondaryButton.setOnClickListener(InsuranceClickListener(this, 1))
        val value = viewModel
        val countryCode = com.bumptech.glide.c_2.p(context)
        // This must run before the secondary button can be clicked, because InsuranceClickListener
        // mode 1 reads countryCode.
        value.countryCode = countryCode
        val courses = value.courses
        val observerCallback = ObserverCallback(8, InsuranceObserver(this, 0))
        // Mode 0 reacts to course lists and mode 1 reacts to link strings; both stop when the view
        // is destroyed.
        courses.observe(viewLifecycleOwner, observerCallback)
        val exercises = value.exercises
        val observerCallback1 = ObserverCallback(8, InsuranceObserver(this, 1))
        exercises.observe(viewLifecycleOwner, observerCallback1)
        value.viewModelScope.launch {
            AnalyticsLogger.log("get course category")
            // The category id comes from the config map under "therapy_courses_category_id". A
            // non-String value there throws ClassCastException.
            var categoryId = value.manager.config.getAll()["therapy_courses_category_id"] as String?
            if (categoryId == null || categoryId.isEmpty()) {
                // The fallback applies for a null or empty id. A default language of "de" matches
                // "DE" ignoring case and gives "151"; any other language, such as "en", gives
                // "152".
                categoryId =
                    if (Locale.getDefault().language.equals("DE", ignoreCase = true)) "151" else "152"
            }
            val discoverRepository = value.discoverRepository
            // Both the fetch and its collection run in viewModelScope, so they stop when the view
            // model is cleared.
            discoverRepository.requestExecutor.execute(
                FetchCourseCategoryContinuation(discoverRepository, categoryId, null),
                null
            ).collect(
                InsuranceCollector(value, 0)
            )
        }
    }

    companion object
}
