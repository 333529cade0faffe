/*
 * Receives observed values for the course activity, with the action code deciding which value it
 * renders. Codes 0 to 3 take the premium flag, the course content, the favorite flag and the
 * pausable flag. Any other code takes the loading result. An error result shows the message, sets
 * errorShown and collapses the app bar without its outline. A success result logs course_open,
 * pushes content, favorite and pausable into the view model, maps the content to list items for
 * the adapter and re-expands the app bar.
 */
package app.discover.course

import T.Q_2
import android.view.ViewOutlineProvider
import app.analytics.AnalyticsLogger
import app.course.CourseContent
import app.logging.Logger
import app.mapping.CourseItemsMapper
import app.network.ApiResult
import app.network.ErrorResult
import app.network.LoadingState
import app.network.SuccessResult
import app.registry.colorDrawable
import com.bumptech.glide.c_2
import de.landetro.discover.ui.course.CourseActivity

class Observer(val activity: CourseActivity, val action: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (action) {
            0 -> {
                // Each branch casts unchecked, so the observed source must emit the matching type
                // or the cast throws.
                val isPremium = data as Boolean
                c_2.K(activity.binding.premium, isPremium)
            }
            1 -> {
                val content = data as CourseContent
                val binding = activity.binding
                c_2.c(binding.container, content.color)
                val collapsingToolbar = binding.collapsingToolbar
                c_2.c(collapsingToolbar, content.color)
                collapsingToolbar.title = content.title
                val image = binding.image
                com.bumptech.glide.b_2.d(image).q(content.imageUrl).h().K(image)
                c_2.l0(binding.details, content.details)
            }
            2 -> {
                val binding = activity.binding
                val isFavorite = data as Boolean
                // Text and icon resource ids are chosen from the new favorite value.
                binding.favoriteText.setText(if (isFavorite) 2131951787 else 2131951788)
                c_2.d0(binding.favoriteIcon, if (isFavorite) 2131231063 else 2131231061)
                Logger.debug("favorite set")
            }
            3 -> {
                val isPausable = data as Boolean
                c_2.K(activity.binding.pauseButton, isPausable)
            }
            else -> {
                // A LoadingState result runs neither the error nor the success branch below, only
                // the two calls that take the type checks.
                val result = data as ApiResult<*>
                val binding = activity.binding
                c_2.K(binding.loading, result is LoadingState)
                val isError = result is ErrorResult
                c_2.K(binding.error, isError)
                if (isError) {
                    activity.binding.error.showError((result as ErrorResult).error)
                    val errorBinding = activity.binding
                    // errorShown is set here and reset to false in the success branch, so it
                    // follows the last result shown.
                    activity.viewModel.errorShown = true
                    val appBar = errorBinding.appBar
                    appBar.setExpanded(false)
                    appBar.isActivated = false
                    appBar.background = colorDrawable(2131099677, appBar)
                    // With no outline provider the app bar casts no elevation shadow; the success
                    // branch restores PADDED_BOUNDS.
                    appBar.outlineProvider = null
                    c_2.M(errorBinding.premium)
                    Q_2.t(errorBinding.recyclerView, false)
                } else if (result is SuccessResult<*>) {
                    val content = result.data as CourseContent
                    val viewModel = activity.viewModel
                    val courseId = viewModel.courseId()
                    val title = content.title
                    // Params are flat key/value pairs, e.g. [value, id, title, title]; the +=
                    // below yields a new six-element array with course_open_source and the source.
                    var params = arrayOf<String?>("value", courseId, "title", title)
                    val source = activity.args.type
                    // The source pair is added only when the activity args carry a non-null,
                    // non-empty type.
                    if (source != null && source.length != 0) {
                        params += listOf("course_open_source", source)
                    }
                    AnalyticsLogger.trackEvent("course_open", *params)
                    viewModel.course.k(content)
                    viewModel.favorite.k(content.isFavorite)
                    viewModel.pausable.k(content.isPausable)
                    val items = CourseItemsMapper.map(content)
                    activity.adapter.v(items)
                    Logger.debug("show course")
                    Logger.debug("set course")
                    val successBinding = activity.binding
                    activity.viewModel.errorShown = false
                    val appBar = successBinding.appBar
                    appBar.outlineProvider = ViewOutlineProvider.PADDED_BOUNDS
                    appBar.setExpanded(true)
                    // The premium view is touched only when the view model already holds a premium
                    // value.
                    val isPremium = activity.viewModel.isPremium.value as Boolean?
                    if (isPremium != null) {
                        c_2.K(successBinding.premium, isPremium)
                    }
                    Q_2.t(successBinding.recyclerView, true)
                }
            }
        }
    }
}
