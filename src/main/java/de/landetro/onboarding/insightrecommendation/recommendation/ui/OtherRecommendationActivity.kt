/*
 * Lists the courses of a recommendation passed to this screen and lets the user pick one of them.
 * onCreate sets up the component manager, applies a theme before inflating, fills the recycler
 * with one row per course when recommendation arguments exist, and wires the back and favorites
 * buttons. The adapter is created with the activity and kept, so selectCourse can read its current
 * list and resubmit a copy with a single course flagged. selectedCourse holds the latest choice.
 */
package de.landetro.onboarding.insightrecommendation.recommendation.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import de.landetro.gallalix.data.Course
import kotlin.LazyThreadSafetyMode
import unnamed.Analytics
import unnamed.BaseActivity
import unnamed.BaseListAdapter
import unnamed.BindingInitializer
import unnamed.ComponentHolder
import unnamed.ComponentManager
import unnamed.ContextAvailableListener
import unnamed.CourseItem
import unnamed.DelegateAdapter
import unnamed.InsetsUtils
import unnamed.ItemDiffCallback
import unnamed.JoinDialogClickHandler
import unnamed.ListDiffer
import unnamed.ListItem
import unnamed.OtherRecommendationClickListener
import unnamed.OtherRecommendationInitializer
import unnamed.OtherRecommendationSelectionActivityBinding
import unnamed.RecommendationArgs
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

class OtherRecommendationActivity : BaseActivity(), JoinDialogClickHandler, ComponentHolder {

    @Volatile
    var componentManager: ComponentManager? = null

    /**
     * Stays null until selectCourse is first called.
     */
    var selectedCourse: Course? = null

    val componentManagerLock = Any()

    var injected = false

    init {
        addOnContextAvailableListener(ContextAvailableListener(this, 24))
    }

    val binding = lazy(LazyThreadSafetyMode.NONE, BindingInitializer(this, 25))

    /**
     * Created once with the activity, so selectCourse and onCreate work on the same adapter and
     * its differ.
     */
    val adapter = DelegateAdapter(ItemDiffCallback(20), this, null)

    /**
     * When this yields null, onCreate attaches no adapter and the list stays empty.
     */
    val recommendationHolder = lazy(OtherRecommendationInitializer(this, 0))

    val itemDecoration = lazy(OtherRecommendationInitializer(this, 1))

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initComponent(savedInstanceState)
        // Set after the base onCreate but before setContentView, so the inflated views use this
        // theme.
        setTheme(2132083600)

        setContentView((binding.value as OtherRecommendationSelectionActivityBinding).root)

        InsetsUtils.applySystemBarInsets((binding.value as OtherRecommendationSelectionActivityBinding).root)

        val holder = recommendationHolder.value as RecommendationArgs?
        if (holder != null) {
            val recommendation = holder.recommendation
            val recycler = (binding.value as OtherRecommendationSelectionActivityBinding).recycler
            val recommendationData = ArrayList<Any>()
            // One CourseItem per course, in recommendation order.
            for (course in recommendation.courses) {
                recommendationData.add(CourseItem(course))
            }

            recycler.itemAnimator = null
            // The decoration is added once, since this runs only in onCreate.
            recycler.addItemDecoration(itemDecoration.value as RecyclerView.ItemDecoration)

            val listAdapter: BaseListAdapter = adapter
            listAdapter.submitList(recommendationData)
            recycler.adapter = listAdapter
        }

        with(binding.value as OtherRecommendationSelectionActivityBinding) {
            backButton.setOnClickListener(OtherRecommendationClickListener(this@OtherRecommendationActivity, 0))
            toFavoritesButton.setOnClickListener(OtherRecommendationClickListener(this@OtherRecommendationActivity, 1))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().unregister()
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreen("onboarding_recommendation_selection", "OtherRecommendationActivity")
    }

    // Created lazily under a lock so that only one component manager exists
    fun componentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    fun initComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().register()
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    // Marks only the course at the given position as the chosen one
    fun selectCourse(course: Course, position: Int) {
        selectedCourse = course

        val listAdapter: BaseListAdapter = adapter
        // Works from the list currently shown, not from the original recommendation.
        val currentList = (listAdapter.differ as ListDiffer).currentList
        // index counts every row, so position must be the adapter position of the chosen row.
        val newList = currentList.mapIndexed { index, any ->
            var item = any as ListItem
            if (item is CourseItem) {
                // Only the row at position gets completed = true and every other course row gets
                // false; for example, position 1 in three course rows gives false, true, false.
                // Rows that are not CourseItem pass through unchanged.
                item = CourseItem(item.course.copy(completed = index == position))
            }
            item
        }

        // Submitting the new list lets the adapter's diff callback find which rows changed.
        listAdapter.submitList(newList)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
