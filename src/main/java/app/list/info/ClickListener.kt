/*
 * Turns a click on a list row into an action chosen by the integer type: branches 0 to 9 each
 * expect their own pair of types, and any other value falls to the companion's course handler. The
 * component field carries the screen or listener that owns the row, and param carries the row's
 * model. Every branch casts both to the concrete types it expects, so a mismatched pair throws on
 * click. Several branches put arguments in a Bundle for a new fragment shown through the
 * navigator's MainActivity, while the rest open links, store a dismissed popup or a theme, or show
 * a time picker.
 */
package app.list.info

import android.animation.ObjectAnimator
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.lifecycle.V_2
import app.analytics.AnalyticsLogger
import app.base.BaseActivity
import app.callbacks.TimeCallback
import app.coroutines.CoroutineLauncher
import app.course.Course
import app.course.SectionModel
import app.course.Single
import app.coursecategory.CourseCategoryFragment
import app.courses.CourseClickListener
import app.dashboard.InfoButton
import app.discover.list.ListItem
import app.discover.view.DiscoverFragment
import app.exercises.Exercise
import app.insights2.RequestInsightsCoroutine
import app.insights2.ResultDetailsClickListener
import app.insights2.ResultDetailsFragment
import app.logging.Logger
import app.notification.settings.NotificationTime
import app.notification.settings.NotificationsClickListener
import app.notifications.NotificationsSettingsFragment
import app.offers.ui.ConsentClickListener
import app.remoteinfo.RemoteInfoClickListener
import app.results.adapter.DisorderItem
import app.results.adapter.FactorItem
import app.results.adapter.InsightItem
import app.results2.FindPractitionerFragment
import app.settings3.ColorClickListener
import app.settings3.ColorModel
import app.settings3.ColorsFragment
import app.ui.items2.SingleClickHandler
import app.ui.results.DisorderDetailsFragment
import app.ui.results.FactorDetailsFragment
import app.ui.widget.DialogButtonColorListener
import app.ui.widget.TimeSetListener
import app.viewholder.ConsentItem
import app.viewholder.FindPractitionerClickListener
import app.viewmodel.HiltViewModelHelper
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoActivity
import de.landetro.discover.ui.course.CourseActivity
import de.landetro.settings.ui.exercisepreview.ExercisePreviewActivity
import exercise.preview.ExercisePreviewListener

/**
 * Keeps only its three constructor values and changes none of them, so the same instance can be
 * clicked any number of times; type is read on each click to pick the branch.
 */
class ClickListener(val component: Any?, val type: Int, val param: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Type 0 expects a RemoteInfoActivity as component and an InfoButton as param.
            0 -> {
                val item = component as app.discover.list.ClickListener?
                val activity = item as RemoteInfoClickListener as RemoteInfoActivity
                val info = param as InfoButton
                val link = info.link
                // A non-empty link is opened and nothing is dismissed. A null or empty link with
                // an id dismisses the popup instead, and with neither set the branch only logs the
                // event.
                if (!link.isNullOrEmpty()) {
                    activity.linkNavigator.openLink(link, null)
                } else {
                    val id = info.id
                    if (id != null) {
                        // remove the dismissed popup from the list and remember its id
                        val viewModel = activity.viewModel
                        // Works on a fresh copy of the current list, so the list object the live
                        // data holds is never changed in place; a null current value gives an
                        // empty list.
                        val items = ArrayList<ListItem>()
                        val liveData = viewModel.items
                        @Suppress("UNCHECKED_CAST")
                        val current = liveData.d() as ArrayList<ListItem>?
                        if (current != null) {
                            items.addAll(current)
                        }
                        // Only the first item whose summary equals the id is removed. If none
                        // matches, remove gets null and the list stays as it was.
                        val dismissed = items.firstOrNull { it.getSummary() == id }
                        items.remove(dismissed)
                        val storage = viewModel.repository.storage
                        val stored = storage.preferences.getStringSet("STORAGE_DISMISSED_POPUPS", HashSet())
                        // Copies the stored set before adding to it, since the set handed back by
                        // getStringSet must not be modified. The id is kept even if no list item
                        // matched it.
                        val dismissedIds = (stored ?: HashSet()).toMutableSet()
                        dismissedIds.add(id)
                        storage.preferences.edit().putStringSet("STORAGE_DISMISSED_POPUPS", dismissedIds).apply()
                        liveData.k(items)
                    }
                }
                // The analytics event, if any, is logged after either path, including when neither
                // a link nor an id is set.
                val event = info.event
                if (event != null) {
                    AnalyticsLogger.logEvent(event)
                }
            }
            // Type 1 passes the ConsentItem model's id as COURSE_CATEGORY_ID to a new
            // CourseCategoryFragment, the same navigation that type 7 performs.
            1 -> {
                val item = component as app.discover.list.ClickListener?
                val practitionerListener = item as FindPractitionerClickListener
                val category = (param as ConsentItem).model
                val fragment = practitionerListener as FindPractitionerFragment
                val navigator = fragment.navigator
                val categoryId = category.id
                val categoryFragment = CourseCategoryFragment()
                val arguments = Bundle()
                arguments.putString("COURSE_CATEGORY_ID", categoryId)
                categoryFragment.arguments = arguments
                (navigator.activity as MainActivity).showFragment(categoryFragment)
            }
            // Types 2 and 3 differ only in model and key: the DisorderItem's disorder or the
            // FactorItem's factor goes into the Bundle as a Parcelable for the matching details
            // fragment.
            2 -> {
                val item = component as app.discover.list.ClickListener?
                val resultListener = item as ResultDetailsClickListener
                val disorder = (param as DisorderItem).disorder
                val fragment = resultListener as ResultDetailsFragment
                val navigator = fragment.navigator
                val detailsFragment = DisorderDetailsFragment()
                val arguments = Bundle()
                arguments.putParcelable("ARGUMENT_DISORDER", disorder)
                detailsFragment.arguments = arguments
                (navigator.activity as MainActivity).showFragment(detailsFragment)
            }
            3 -> {
                val item = component as app.discover.list.ClickListener?
                val resultListener = item as ResultDetailsClickListener
                val factor = (param as FactorItem).factor
                val fragment = resultListener as ResultDetailsFragment
                val navigator = fragment.navigator
                val detailsFragment = FactorDetailsFragment()
                val arguments = Bundle()
                arguments.putParcelable("ARGUMENT_FACTOR", factor)
                detailsFragment.arguments = arguments
                (navigator.activity as MainActivity).showFragment(detailsFragment)
            }
            // Type 4 does two independent things with the insight's link: it starts a request
            // coroutine for deep links that carry an id, then navigates by the link's third
            // segment.
            4 -> {
                val item = component as app.discover.list.ClickListener?
                val resultListener = item as ResultDetailsClickListener
                val insight = (param as InsightItem).insight
                val fragment = resultListener as ResultDetailsFragment
                val link = insight.link
                val insightId = insight.id
                if (!link.isNullOrEmpty()) {
                    if (HiltViewModelHelper.isDeepLink(link) && insightId != null) {
                        val viewModel = fragment.viewModel
                        CoroutineLauncher.launch(V_2.i(viewModel), null, RequestInsightsCoroutine(viewModel, insightId, null), 3)
                    }
                    val section = link.split("/").getOrNull(2)
                    if (section != null) {
                        if (section != "session_results" && section != "session_results_v2") {
                            fragment.linkNavigator.openLink(link, null)
                        } else {
                            fragment.openSessionResults()
                        }
                    }
                }
            }
            5 -> {
                val item = component as app.discover.list.ClickListener?
                val colorListener = item as ColorClickListener
                val theme = (param as ColorModel).color
                val fragment = colorListener as ColorsFragment
                val viewModel = fragment.viewModel
                val name = theme.name as String
                val themeRepository = viewModel.themeRepository
                // Picking the theme already in use does nothing. Otherwise the name is logged and
                // stored under STORAGE_THEME, the view model is refreshed, and the activity is
                // recreated so its views are built again.
                if ((themeRepository.currentTheme().name as String) != name) {
                    AnalyticsLogger.logEventWithParams("mood_color_theme", "theme", name)
                    themeRepository.settings.keyValueStore.putString("STORAGE_THEME", name)
                    viewModel.refresh()
                    val activity = fragment.activity
                    (activity as BaseActivity).recreate()
                }
            }
            // Type 6 opens the Exercise through the ExercisePreviewActivity's navigator, with no
            // course id or position.
            6 -> {
                val item = component as app.discover.list.ClickListener?
                val activity = item as ExercisePreviewListener as ExercisePreviewActivity
                val exercise = param as Exercise
                AnalyticsLogger.openExercise(activity.navigator, exercise.id, null, null, true)
            }
            // Type 7 casts component straight to a DiscoverFragment, without the nullable
            // ClickListener step the other branches take. It logs the category id as the value
            // parameter before navigating.
            7 -> {
                val categoryId = (param as SectionModel).id
                val params = arrayOf("value", categoryId)
                val fragment = component as ConsentClickListener as DiscoverFragment
                Logger.log("course category click")
                AnalyticsLogger.logEventWithParams("courses_category", *params)
                val navigator = fragment.navigator
                val categoryFragment = CourseCategoryFragment()
                val arguments = Bundle()
                arguments.putString("COURSE_CATEGORY_ID", categoryId)
                categoryFragment.arguments = arguments
                (navigator.activity as MainActivity).showFragment(categoryFragment)
            }
            8 -> {
                val item = component as app.discover.list.ClickListener?
                val fragment = item as NotificationsClickListener as NotificationsSettingsFragment
                val model = param as NotificationTime
                val context = fragment.context
                // A fragment that isn't attached has no context, and the click is then ignored.
                if (context != null) {
                    val time = model.time
                    val hour = time.hour
                    val minute = time.minute
                    val callback = TimeCallback(fragment, model, 2)
                    // The picker starts at the stored hour and minute and follows the device's 12-
                    // or 24-hour setting.
                    val dialog = TimePickerDialog(context, TimeSetListener(callback, 1), hour, minute,
                            DateFormat.is24HourFormat(context))
                    dialog.setOnShowListener(DialogButtonColorListener(dialog, 1))
                    // Not cancelable, so neither back nor a tap outside closes it; only its
                    // buttons do.
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
            // Type 9 hands the Single straight to the component's onSingleClicked.
            9 -> {
                (component as SingleClickHandler).onSingleClicked(param as Single)
            }
            else -> onClick(component, param, v)
        }
    }

    companion object {
        /**
         * Handles every type outside 0 to 9 with the roles swapped: component is the Course and
         * param is the CourseActivity.
         */
        private fun onClick(component: Any?, param: Any?, v: View?) {
            val course = component as Course
            // There are three cases. An accessible but locked course shakes the row, an accessible
            // and unlocked one follows its link, and one that is not accessible leads to pricing
            // whatever its lock state.
            if (course.isAccessible && !course.isUnlocked) {
                // shake the item to show that it can't be opened yet
                val view = v!!
                // Moves the view right to 25, left to -15, right to 5 and back to 0 pixels over
                // 600 ms, ending where it started so the row isn't left offset.
                val animator = ObjectAnimator.ofFloat(view, "translationX", 0.0f, 25.0f, -15.0f, 5.0f, 0.0f)
                animator.duration = 600L
                animator.start()
            } else {
                val activity = param as CourseClickListener as CourseActivity
                if (course.isAccessible) {
                    val link = course.link
                    if (link != null) {
                        val segments = link.split("/")
                        if (segments[2] == "exercises") {
                            Logger.log("open exercise")
                            val exerciseId = segments[3]
                            val courseId = course.id
                            val position = course.position
                            // A null position is passed on as null, not as the text "null".
                            val positionText = position?.toString()
                            AnalyticsLogger.openExercise(activity.navigator, exerciseId, courseId, positionText)
                        }
                    }
                } else {
                    // A course that is not accessible logs pricing_course and opens pricing with
                    // "course" as its argument.
                    AnalyticsLogger.logEvent("pricing_course")
                    activity.navigator.openPricing("course")
                }
            }
        }
    }
}
