/*
 * Shows the recommended course and any tasks that the view model loaded, records a screen view,
 * and ends onboarding. onCreate must call initSavedStateHolder first, because that method runs the
 * base onCreate. After that it starts loading recommendations and observes status and
 * recommendation events. onResume builds the list from viewModel.recommendation each time. When no
 * recommendation is present, onResume calls navigateAndFinish instead. The component manager is
 * created lazily and shared by generatedComponent and initSavedStateHolder, and onDestroy clears
 * the saved state holder's extras.
 */
package de.landetro.onboarding.insightAndRecommendation.recommendation.ui

import adapter.AdapterItem
import adapter.ItemAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.view.menu.F_2
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import base.ListItemDecoration
import callbacks.StatusCallback
import com.google.android.gms.internal.measurement.F1_2
import com.google.android.gms.internal.measurement.W1_2
import com.google.firebase.analytics.FirebaseAnalytics
import context.ContextProvider
import databinding.ActivityOnboardingRecommendationBinding
import de.landetro.common.view.Navigator
import de.landetro.gallalix.data.Course
import de.landetro.onboarding.insightAndRecommendation.MeldaRexAndRecommendationViewModel
import diff.ItemDiffCallback
import extensions.ActivityExtensions
import holder.ComponentHolder
import injection.InjectionListener
import insets.InsetsExtensions
import items.SelectedCourseItem
import items.TasksItem
import kotlin.LazyThreadSafetyMode
import listeners.OnboardingRecommendationListener
import manager.ComponentManager
import navigation.AppNavigator
import observers.FunctionObserver
import onboarding.OnboardingHandlers
import recommendation.RecommendationActions
import recommendation.RecommendationCallbacks
import savedstate.SavedStateHolder
import scrolling.ToolbarScrollListener

class OnboardingRecommendationActivity : BaseActivity(), OnboardingRecommendationListener, ComponentHolder {
    var savedStateHolder: SavedStateHolder? = null

    /**
     * Volatile so that a thread which sees a non-null value in the unlocked check of
     * componentManager also sees a fully built manager.
     */
    @Volatile
    var activityComponentManager: ComponentManager? = null
    lateinit var navigator: Navigator
    /**
     * Set on the first onResume that has a recommendation, to its first course, and kept on later
     * resumes so the choice is not reset; first() throws if the courses list is empty.
     */
    lateinit var selectedCourse: Course
    val componentManagerLock = Any()
    var injected = false

    init {
        // Registered in init so the listener is in place before the context becomes available,
        // which is earlier than onCreate runs.
        addOnContextAvailableListener(InjectionListener(this, 11))
    }

    val viewModel: MeldaRexAndRecommendationViewModel by viewModels()
    /**
     * Inflated once on first access, without synchronization; setContentView in onCreate is the
     * first read, so later uses share that view tree.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityOnboardingRecommendationBinding.inflate(layoutInflater) }

    /**
     * Created as a field initializer, so the launcher is registered during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    val resultLauncher = ActivityExtensions.registerResultLauncher(this, RecommendationCallbacks(this, 0))

    val itemDecoration by lazy(RecommendationActions(this, 0))

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return W1_2.l(
            this,
            super.getDefaultViewModelProviderFactory(),
        )
    }

    /**
     * Double-checked locking: if two threads both see null, only the one that wins the lock builds
     * the manager, and the other finds it set on its second check.
     */
    fun componentManager(): ComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    /**
     * Marks onboarding finished in the repository before navigating and closing this screen.
     */
    fun navigateAndFinish() {
        val viewModel = viewModel
        F1_2.n("onboarding_finished")
        viewModel.onboardingRepository.setOnboardingFinished()
        (navigator as AppNavigator).confirmSavePlanOptOut(
            !viewModel.navigateToDemoPlan && viewModel.navigationArguments == null,
            true,
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContentView, because it performs the base onCreate.
        initSavedStateHolder(savedInstanceState)
        setContentView(binding.root)
        InsetsExtensions.applyEdgeToEdge(this)
        InsetsExtensions.applyBottomInsets(this, binding.recommendationList)
        F1_2.n("onboarding_recommendation")
        ActivityExtensions.attachHandler(this, OnboardingHandlers(1))
        val viewModel = viewModel
        viewModel.context = ContextProvider.getContextName(this)
        // The list is not filled from this call directly; onResume reads the result through
        // viewModel.recommendation.
        viewModel.loadRecommendations()
        viewModel.status.observe(this, FunctionObserver(StatusCallback(6), 10))
        viewModel.recommendationEvent.observe(this, FunctionObserver(RecommendationCallbacks(this, 1), 10))
        val binding = binding
        setSupportActionBar(binding.toolbar)
        binding.actionButton.setOnClickListener(RecommendationActions(this, 1))
        binding.appBarLayout.a(ToolbarScrollListener(binding, 2, this))
        binding.recommendationList.j(itemDecoration as ListItemDecoration)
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
            "onboarding_recommendation",
            "screenName",
            "OnboardingRecommendationActivity",
            "screenClass",
        )
        val bundle = F_2.f("screen_name", "key", "onboarding_recommendation", "value")
        bundle.putString("screen_name", "onboarding_recommendation")
        bundle.putString("screen_class", "OnboardingRecommendationActivity")
        analytics.logEvent("screen_view", bundle)
        val recommendation = viewModel.recommendation
        if (recommendation != null) {
            // Only the first resume picks a default; later resumes reuse the course already
            // stored.
            if (!::selectedCourse.isInitialized) {
                selectedCourse = recommendation.courses.first()
            }
            val selectedCourse = selectedCourse
            selectedCourse.isSelected = true
            val tasks = recommendation.tasks
            // A new adapter is built and given the full list on every resume, so the list is
            // rebuilt rather than updated.
            binding.recommendationList.run {
                val list = mutableListOf<AdapterItem>(SelectedCourseItem(selectedCourse))
                if (tasks != null) {
                    list += TasksItem(tasks)
                }
                itemAnimator = null
                adapter = ItemAdapter(ItemDiffCallback(25), this@OnboardingRecommendationActivity, null).apply {
                    submitList(list)
                }
            }
        } else {
            // With no recommendation there is nothing to show, so onboarding is marked finished
            // and the activity closes.
            navigateAndFinish()
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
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
}
