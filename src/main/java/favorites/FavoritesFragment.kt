/*
 * Shows favorite courses in a swipeable list, or an empty overlay when there are none. The first
 * list comes from the fragment arguments, and full replacements arrive as FavoritesHolder events
 * on the EventBus. A swipe hands the item's position to CourseItemListener in mode 1, which starts
 * removal in the repository. Positions emitted on the view model's LiveData go to a mode 0
 * listener, which drops that item from the adapter.
 */
package favorites

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import app.course.FavoriteCourses
import app.course.FavoritesHolder
import app.course.NestedCourse
import app.discover.course.CourseActivityArgs
import app.misc.HelperFactory
import app.onboarding.BaseFragment
import app.toast.AnalyticsLogger
import app.discover.list.CategoryListAdapter
import app.logging.DebugLogger
import app.offers.ui.FavoritesCourseListener
import dagger.hilt.android.AndroidEntryPoint
import favorites.list.HorizontalCourseItem
import swipe.SwipeCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class FavoritesFragment : BaseFragment(), FavoritesCourseListener
{

    private val binding by com.bumptech.glide.d_2.K(this, FragmentFavoritesBinder.bindingFactory)

    companion object

    override val titleRes: Int?
        get() = 2131951904

    internal val viewModel by viewModels<FavoritesViewModel>()

    // Internal so CourseItemListener can read and resubmit its current list. It is created once
    // with the fragment, not each time the view is built.
    internal val adapter: CategoryListAdapter = CategoryListAdapter(HelperFactory(), this, null)

    private fun showFavorites(favorites: FavoriteCourses)
    {
        // An empty course list ends the same way as missing arguments. Otherwise each course is
        // wrapped in a HorizontalCourseItem before it is submitted.
        if (favorites.courses.isEmpty())
        {
            showEmptyState()
        }
        else
        {
            // These are the same two calls as in showEmptyState, with the overlay and the list
            // swapped, so each view gets the opposite call.
            com.bumptech.glide.c_2.M(binding.emptyOverlay)
            adapter.submitList(favorites.courses.map { HorizontalCourseItem(it) })
            com.bumptech.glide.c_2.p0(binding.favoritesList)
        }
    }

    private fun showEmptyState()
    {
        com.bumptech.glide.c_2.M(binding.favoritesList)
        com.bumptech.glide.c_2.p0(binding.emptyOverlay)
    }

    override fun onCourseClick(course: NestedCourse)
    {
        AnalyticsLogger.logEvent("courses_favorite_tap", "course_id", course.id)
        context?.let {
            CourseActivityArgs(course.id, null).start(it, null)
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logScreen("courses_favorites_screen")

        // This is guarded because onViewCreated can run again on the same instance when its view
        // is recreated, and EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        viewModel.favoritesLiveData.observe(viewLifecycleOwner, Observer(CourseItemListener(this, 0)))

        binding.favoritesList.adapter = adapter
        binding.favoritesList.itemAnimator = DefaultItemAnimator()
        val callback = SwipeCallback(CourseItemListener(this, 1))
        ItemTouchHelper(callback).attachToRecyclerView(binding.favoritesList)

        // Missing arguments, a missing key, or a value that is not FavoriteCourses all fall back
        // to the empty state.
        arguments?.let { args ->
            val favorites = if (Build.VERSION.SDK_INT >= 34) {
                args.getParcelable("FAVORITES_KEY", FavoriteCourses::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("FAVORITES_KEY") as? FavoriteCourses
            }
            if (favorites != null) showFavorites(favorites) else showEmptyState()
        } ?: showEmptyState()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFavorites(favorites: FavoritesHolder)
    {
        showFavorites(favorites.favorites)
        DebugLogger.log("favorite course removed")
    }

}
