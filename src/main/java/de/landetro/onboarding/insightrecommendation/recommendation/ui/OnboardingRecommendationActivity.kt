/*
 * Shows a recommended course followed by recommended topics during onboarding. onCreate sets up
 * the component manager, observes loading and recommendation state from the shared recommendation
 * view model, and wires the insets, toolbar, continue button and app bar offset listener. onResume
 * rebuilds the list from viewModel.recommendation, defaulting the selected course to the first
 * recommended course. When there is no recommendation, finishSuccessfully completes onboarding,
 * opens the main activity and finishes. The activity also acts as the list adapter's click
 * handler.
 */
package de.landetro.onboarding.insightrecommendation.recommendation.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import de.landetro.gallalix.data.Course
import de.landetro.onboarding.insightrecommendation.MeldaRexRecommendationViewModel
import kotlin.LazyThreadSafetyMode
import unnamed.ActivityUtils
import unnamed.Analytics
import unnamed.AppNavigator
import unnamed.BackPressedAction
import unnamed.BaseActivity
import unnamed.BaseListAdapter
import unnamed.BindingInitializer
import unnamed.ComponentHolder
import unnamed.ComponentManager
import unnamed.ContextAvailableListener
import unnamed.ContinueClickListener
import unnamed.DecorationInitializer
import unnamed.DelegateAdapter
import unnamed.HeightInsetsListener
import unnamed.InsetsUtils
import unnamed.ItemDiffCallback
import unnamed.JoinDialogClickHandler
import unnamed.Navigator
import unnamed.ObserverAdapter
import unnamed.OffsetChangedListener
import unnamed.OnboardingRecommendationActivityBinding
import unnamed.RecommendationActivityAction
import unnamed.RootInsetsListener
import unnamed.SelectedCourseItem
import unnamed.SimpleCallback
import unnamed.TopicsItem
import unnamed.UiUtils
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

class OnboardingRecommendationActivity : BaseActivity(), JoinDialogClickHandler, ComponentHolder {

    @Volatile
    var componentManager: ComponentManager? = null

    lateinit var navigator: Navigator

    /**
     * onResume assigns this only while it is uninitialized, so a course set here earlier is kept
     * across later resumes.
     */
    lateinit var selectedCourse: Course

    val componentManagerLock = Any()

    var injected = false

    init {
        addOnContextAvailableListener(ContextAvailableListener(this, 23))
    }

    val viewModel: MeldaRexRecommendationViewModel by viewModels()

    /**
     * The binding is inflated on the first .value access, in onCreate through setContentView.
     */
    val binding = lazy(LazyThreadSafetyMode.NONE, BindingInitializer(this, 24))

    val launcher = ActivityUtils.registerResultLauncher(this, RecommendationActivityAction(this, 0))

    /**
     * The decoration is added once in onCreate, and onResume does not add it again.
     */
    val itemDecoration = lazy(DecorationInitializer(13, this))

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initComponent(savedInstanceState)

        setContentView((binding.value as OnboardingRecommendationActivityBinding).root)

        Analytics.logEvent("onboarding_recommendation")
        ActivityUtils.setBackPressedHandler(this, BackPressedAction(14))

        with(viewModel) {
            host = UiUtils.resolveHost(this@OnboardingRecommendationActivity)
            // Unlike the insight screen, load() is called here before the observers are attached.
            load()
            loadingState.observe(this@OnboardingRecommendationActivity, ObserverAdapter(SimpleCallback(29), 5))
            recommendationState.observe(
                this@OnboardingRecommendationActivity,
                ObserverAdapter(RecommendationActivityAction(this@OnboardingRecommendationActivity, 1), 5),
            )
        }

        with(binding.value as OnboardingRecommendationActivityBinding) {
            // Read before any insets listener is registered, so the listener gets the height from
            // the layout rather than one that insets have already changed.
            val initialHeight = toolbar.layoutParams.height
            InsetsUtils.setOnApplyInsetsListener(appBarLayout, HeightInsetsListener(this, initialHeight, 1))
            InsetsUtils.setOnApplyInsetsListener(root, RootInsetsListener(8, this))

            setupToolbar(toolbar)

            // The click listener receives the binding and this activity.
            continueButton.setOnClickListener(ContinueClickListener(this, 18, this@OnboardingRecommendationActivity))

            with(binding.value as OnboardingRecommendationActivityBinding) {
                InsetsUtils.applyNavigationBarInsets(bottomNavWrapper)
                appBarLayout.addOnOffsetChangedListener(OffsetChangedListener(this, 1, this@OnboardingRecommendationActivity))
            }

            // Added once per onCreate; resumes only swap the adapter.
            recyclerList.addItemDecoration(itemDecoration.value as RecyclerView.ItemDecoration)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().unregister()
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreen("onboarding_recommendation", "OnboardingRecommendationActivity")

        // Null means nothing to recommend, and the screen finishes at the end of onResume.
        val topicRecommendation = viewModel.recommendation
        if (topicRecommendation != null) {
            if (!::selectedCourse.isInitialized) {
                // courses must not be empty, because first() throws on an empty list.
                selectedCourse = topicRecommendation.courses.first()
            }
            val course = selectedCourse
            // Sets completed on the Course object itself; when it came from first(), this is the
            // same object held in the recommendation.
            course.completed = true

            val topics = topicRecommendation.topics
            val recyclerList = (binding.value as OnboardingRecommendationActivityBinding).recyclerList

            // The selected course is always the first row, and topics follow only when present:
            // null topics give one row, otherwise two.
            val dataForAdapter = ArrayList<Any>()
            dataForAdapter.add(SelectedCourseItem(course))
            if (topics != null) {
                dataForAdapter.add(TopicsItem(topics))
            }

            recyclerList.itemAnimator = null
            // This activity is passed as the adapter's click handler, and a new adapter replaces
            // the old one on each resume.
            val adapter: BaseListAdapter = DelegateAdapter(ItemDiffCallback(20), this, null)
            adapter.submitList(dataForAdapter)
            recyclerList.adapter = adapter
            return
        }
        finishSuccessfully()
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

    fun finishSuccessfully() {
        val model = viewModel
        // The order is: log the event, mark onboarding complete in the repository, then navigate
        // and close.
        Analytics.logEvent("onboarding_finished_successfully")
        model.onboardingRepository.complete()
        // True only when topics need no selection and no app topic was chosen.
        val isOnboardingFinished: Boolean = !viewModel.needToSelectTopics && viewModel.chosenAppTopic == null
        (navigator as AppNavigator).openMainActivity(isOnboardingFinished, true)
        finish()
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    fun initComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().register()
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
