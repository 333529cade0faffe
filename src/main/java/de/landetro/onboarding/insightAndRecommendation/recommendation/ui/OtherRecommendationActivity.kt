/*
 * Lists every course from a recommendation passed in the navigation arguments and lets the user
 * mark one as selected. onCreate calls initSavedStateHolder first, because that method runs the
 * base onCreate. If arguments are present, onCreate fills a single adapter that is created with
 * the activity. selectCourse stores the chosen course and resubmits that adapter's current items
 * with only the picked position flagged. The back and confirm buttons get the same click listener
 * class, with indexes 0 and 1. onResume logs a screen view, and the component manager is created
 * lazily and shared as in the other onboarding screen.
 */
package de.landetro.onboarding.insightAndRecommendation.recommendation.ui

import adapter.AdapterItem
import adapter.ItemAdapter
import android.os.Bundle
import androidx.appcompat.view.menu.F_2
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import base.ListItemDecoration
import com.google.android.gms.internal.measurement.W1_2
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.ActivityOtherRecommendationBinding
import de.landetro.gallalix.data.Course
import diff.ItemDiffCallback
import holder.ComponentHolder
import injection.InjectionListener
import items.CourseItem
import kotlin.LazyThreadSafetyMode
import listeners.CourseSelectionListener
import manager.ComponentManager
import recommendation.OtherRecommendationArguments
import recommendation.OtherRecommendationClickListeners
import recommendation.OtherRecommendationInitializers
import savedstate.SavedStateHolder

class OtherRecommendationActivity : BaseActivity(), CourseSelectionListener, ComponentHolder {
    var savedStateHolder: SavedStateHolder? = null

    @Volatile
    var activityComponentManager: ComponentManager? = null
    /**
     * Null until selectCourse is first called; onCreate pre-selects nothing.
     */
    var selectedCourse: Course? = null
    val componentManagerLock = Any()
    var injected = false

    init {
        addOnContextAvailableListener(InjectionListener(this, 12))
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityOtherRecommendationBinding.inflate(layoutInflater) }
    /**
     * One adapter for the activity's lifetime; selectCourse reads its currentList, so it must be
     * the adapter attached to the list.
     */
    val adapter = ItemAdapter(ItemDiffCallback(25), this, null)

    val navigationArguments by lazy(OtherRecommendationInitializers(this, 0))
    val itemDecoration by lazy(OtherRecommendationInitializers(this, 1))

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return W1_2.l(
            this,
            super.getDefaultViewModelProviderFactory(),
        )
    }

    fun componentManager(): ComponentManager {
        // Double-checked locking on componentManagerLock; the volatile field makes the unlocked
        // read see a fully built manager.
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    // Runs the base onCreate and hands the creation extras to the saved state holder when it needs them.
    fun initSavedStateHolder(bundle: Bundle?) {
        super.onCreate(bundle)
        val holder = componentManager().getSavedStateHolder()
        savedStateHolder = holder
        if (holder.isInvalid()) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initSavedStateHolder(savedInstanceState)
        setTheme(2132083527)
        setContentView(binding.root)
        // Null arguments leave the list without an adapter, and the empty currentList then makes
        // selectCourse a no-op.
        val arguments = navigationArguments as OtherRecommendationArguments?
        if (arguments != null) {
            val recommendation = arguments.recommendation
            with(binding.recommendationList) {
                val items = ArrayList<AdapterItem>()
                // One CourseItem per course, in the recommendation's order, so adapter positions
                // match course order.
                for (course in recommendation.courses) {
                    items.add(CourseItem(course))
                }
                itemAnimator = null
                j(itemDecoration as ListItemDecoration)
                val listAdapter = this@OtherRecommendationActivity.adapter
                // The list is submitted before the adapter is attached, so the first layout
                // already has the items.
                listAdapter.submitList(items)
                adapter = listAdapter
            }
        }
        val binding = binding
        binding.backButton.setOnClickListener(OtherRecommendationClickListeners(this, 0))
        binding.confirmButton.setOnClickListener(OtherRecommendationClickListeners(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = savedStateHolder
        if (holder != null) {
            // Drops the creation extras so the holder does not keep them after the activity is
            // gone.
            holder.extras = null
        }
    }

    override fun onResume() {
        super.onResume()
        val analytics: FirebaseAnalytics = F_2.g(
            "onboarding_recommendation_selection",
            "screenName",
            "OtherRecommendationActivity",
            "screenClass",
        )
        val bundle = F_2.f("screen_name", "key", "onboarding_recommendation_selection", "value")
        bundle.putString("screen_name", "onboarding_recommendation_selection")
        bundle.putString("screen_class", "OtherRecommendationActivity")
        analytics.logEvent("screen_view", bundle)
    }

    fun selectCourse(course: Course, position: Int) {
        // Stored before the list updates, so the field reflects the latest tap even while the diff
        // is still pending.
        selectedCourse = course
        val adapter = adapter
        // Builds new CourseItems through copy, so the diff sees changed items. Only the tapped
        // index is selected: with three courses and position 1, only index 1 gets isSelected=true
        // and 0 and 2 get false. A position outside the list leaves no course selected, and items
        // that are not CourseItems pass through unchanged.
        val items = adapter.currentList.mapIndexed { index, item ->
            if (item is CourseItem) {
                CourseItem(item.course.copy(isSelected = index == position))
            } else {
                item
            }
        }
        adapter.submitList(items)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }
}
