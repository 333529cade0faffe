/*
 * Shows the favorite courses passed in through the fragment arguments, or an empty overlay when
 * the section is missing or has no courses. Swiping a row sends that course's id and row position
 * to the view model. Its removedPosition value then drops the row at that position from the
 * adapter's list. A RefreshFavorites event, delivered on the main thread, replaces the whole list.
 * The EventBus subscription is active from onViewCreated until onDestroyView.
 */
package de.landetro.discover.ui.categories.favorites

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.show
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.viewBinding
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.discover.R
import de.landetro.discover.databinding.FragmentFavoritesBinding
import de.landetro.discover.model.CourseSection
import de.landetro.discover.model.NestedCourse
import de.landetro.discover.model.RefreshFavorites
import de.landetro.discover.ui.DiscoverTypeFactory
import de.landetro.discover.ui.categories.favorites.list.HorizontalCourseItem
import de.landetro.discover.ui.categories.favorites.list.SwipeCallback
import de.landetro.discover.ui.categories.list.CourseItemListener
import de.landetro.discover.ui.course.CourseActivityArgs
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment(R.layout.fragment_favorites), CourseItemListener {

	private val binding by viewBinding(FragmentFavoritesBinding::bind)
	private val viewModel by viewModels<FavoritesViewModel>()
	/**
	 * A fragment field rather than view state, so the same adapter and its current list outlive a
	 * destroyed and recreated view.
	 */
	private val adapter = BaseListAdapter(DiscoverTypeFactory(), this)

	override fun title() = R.string.favorites_title

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		FirebaseAnalyticsUtils.event("courses_favorites_screen")

		// The check prevents a second registration, which EventBus rejects.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}

		// The non-null assertion throws if the view model ever posts null.
		viewModel.removedPosition.observe(viewLifecycleOwner) { removeItem(it!!) }

		binding.favoritesList.setup()
		handleFavorites()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}
	}

	/**
	 * The list is copied because submitList only diffs against a new list instance. With items A,
	 * B, C and position 1, A and C remain. A position past the end throws.
	 */
	private fun removeItem(position: Int) {
		val items = adapter.currentList.toMutableList()
		items.removeAt(position)
		adapter.submitList(items)
	}

	override fun onCourseClicked(course: NestedCourse) {
		FirebaseAnalyticsUtils.event("courses_favorite_tap", "course_id", course.id)
		context?.let { CourseActivityArgs(course.id).launch(it) }
	}

	private fun handleFavorites() {
		val favorites = arguments?.let {
			// Below API 33 the untyped call is used with a safe cast, so a value of another type
			// becomes null and leads to the empty overlay.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getParcelable(FAVORITES_KEY, CourseSection::class.java)
			} else {
				it.getParcelable<Parcelable>(FAVORITES_KEY) as? CourseSection
			}
		}
		if (favorites != null) {
			handleFavorites(favorites)
		} else {
			showEmptyOverlay()
		}
	}

	private fun handleFavorites(favorites: CourseSection) {
		if (favorites.courses.isEmpty()) {
			showEmptyOverlay()
		} else {
			showFavorites(favorites.courses)
		}
	}

	private fun showEmptyOverlay() {
		with(binding) {
			favoritesList.hide()
			emptyOverlay.show()
		}
	}

	/**
	 * Each course is wrapped in a HorizontalCourseItem, which onSwipe casts back to read the
	 * course id.
	 */
	private fun showFavorites(courses: List<NestedCourse>) {
		binding.emptyOverlay.hide()
		adapter.submitList(courses.map { HorizontalCourseItem(it) })
		binding.favoritesList.show()
	}

	private fun RecyclerView.setup() {
		// The qualified this is needed because, inside this extension, a bare adapter refers to
		// the RecyclerView's own property.
		adapter = this@FavoritesFragment.adapter
		itemAnimator = DefaultItemAnimator()

		val swipeHandler = ItemTouchHelper(SwipeCallback { position -> onSwipe(position) })
		swipeHandler.attachToRecyclerView(this)
	}

	private fun onSwipe(position: Int) {
		// The position is passed through unchanged so that removeItem later drops the same row
		// that was swiped.
		viewModel.remove((adapter.currentList[position] as HorizontalCourseItem).model.id, position)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun refreshFavorites(favorites: RefreshFavorites) {
		handleFavorites(favorites.favorites)
		// Runs after the list has been replaced, so an Espresso test held on this idling resource
		// resumes only once the refresh has been applied.
		EspressoIdlingResource.decrement("favorite course removed")
	}

	companion object {
		private const val FAVORITES_KEY = "FAVORITES_KEY"
		/**
		 * The section is stored under FAVORITES_KEY, the same key handleFavorites reads back.
		 */
		fun newInstance(favorites: CourseSection): FavoritesFragment {
			val args = Bundle()
			args.putParcelable(FAVORITES_KEY, favorites)
			val fragment = FavoritesFragment()
			fragment.arguments = args
			return fragment
		}
	}
}
