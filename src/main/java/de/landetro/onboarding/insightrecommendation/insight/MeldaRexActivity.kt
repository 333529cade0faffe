/*
 * Shows one insight during onboarding, or ends onboarding when there is none. onCreate sets up the
 * component manager and the screen, observes the view model's loading and insight state, and
 * starts load(). onResume reads the view model's currentInsight and fills the image, title, HTML
 * text, relevancy list and feedback view from it. If there is no insight, onResume completes
 * onboarding and opens the main activity instead. The lazy binding, the lazy item decoration and
 * the view model are shared by both lifecycle methods, and the component manager is created at
 * most once under a lock.
 */
package de.landetro.onboarding.insightrecommendation.insight

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import de.landetro.insights.ui.insightdetails.widget.InsightFeedbackView
import de.landetro.onboarding.insightrecommendation.MeldaRexRecommendationViewModel
import kotlin.LazyThreadSafetyMode
import unnamed.ActivityClickListener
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
import unnamed.DecorationInitializer
import unnamed.DefaultClickHandler
import unnamed.DelegateAdapter
import unnamed.EventLogger
import unnamed.FeedbackCallback
import unnamed.InsetsUtils
import unnamed.InsightActivityAction
import unnamed.InsightDiffCallback
import unnamed.Navigator
import unnamed.ObserverAdapter
import unnamed.OnboardingInsightActivityBinding
import unnamed.RelevancyItem
import unnamed.SimpleCallback
import unnamed.UiUtils
import unnamed.ViewExtensions
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory

class MeldaRexActivity : BaseActivity(), ComponentHolder {

    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager written by
     * another thread inside the lock.
     */
    @Volatile
    var componentManager: ComponentManager? = null

    lateinit var navigator: Navigator

    val componentManagerLock = Any()

    var injected = false

    init {
        addOnContextAvailableListener(ContextAvailableListener(this, 22))
    }

    val viewModel: MeldaRexRecommendationViewModel by viewModels()

    /**
     * NONE skips synchronization; the binding is built on first access through the binding getter,
     * which is on the main thread in the methods shown.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE, BindingInitializer(this, 23))

    val launcher = ActivityUtils.registerResultLauncher(this, InsightActivityAction(this, 0))

    /**
     * Default lazy mode, so one decoration instance is reused on every resume; this is what lets
     * onResume remove and re-add the same object.
     */
    val itemDecoration = lazy(DecorationInitializer(8, this))

    val binding: OnboardingInsightActivityBinding
        get() = bindingLazy.value as OnboardingInsightActivityBinding

    /**
     * Calls the base onCreate and then registers the component manager; onCreate runs this before
     * it touches the binding or the view model.
     */
    fun initComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().register()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initComponent(savedInstanceState)
        // First access to binding inflates the layout through bindingLazy.
        setContentView(binding.root)

        Analytics.logEvent("onboarding_first_insight_screen")
        ActivityUtils.setBackPressedHandler(this, BackPressedAction(13))

        with(viewModel) {
            host = UiUtils.resolveHost(this@MeldaRexActivity)
            loadingState.observe(this@MeldaRexActivity, ObserverAdapter(SimpleCallback(27), 1))
            insightState.observe(
                this@MeldaRexActivity,
                ObserverAdapter(InsightActivityAction(this@MeldaRexActivity, 1), 1),
            )
            // load() runs after both observers are attached, so its results reach them from the
            // first update.
            load()
        }

        with(binding) {
            InsetsUtils.applySystemBarInsets(root)
            continueButton.setOnClickListener(ActivityClickListener(27, this@MeldaRexActivity))
        }

        EventLogger.log("onboarding insight")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after the base teardown; componentManager() would create a manager here if
        // none existed yet.
        componentManager().unregister()
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreen("onboarding_first_insight", "MeldaRexActivity")

        // The screen is rebuilt from currentInsight on every resume, not only on the first one.
        val insight = viewModel.currentInsight
        if (insight != null) {
            // Records which insight was displayed.
            viewModel.shownInsight = insight
            val content = binding.insightContent
            UiUtils.loadDrawableFromUrl(content.image as AppCompatImageView, insight.imageUrl, null)
            ViewExtensions.setTextOrHide(content.title, insight.title)
            val textView = content.text
            val text = insight.text
            // With null text the view keeps whatever text it already had; flag 0 selects the
            // legacy HTML parsing mode.
            if (text != null) {
                textView.text = Html.fromHtml(text, 0)
            }

            // One RelevancyItem per relevancy, in the same order.
            val data = insight.relevancies.map { relevancy -> RelevancyItem(relevancy) }

            val recycler = binding.insightContent.recycler as RecyclerView
            // An empty list hides the recycler but leaves any earlier adapter attached.
            if (data.isEmpty()) {
                recycler.visibility = View.GONE
            } else {
                // Null animator turns off change animations when the list is resubmitted.
                recycler.itemAnimator = null
                // Removing before adding keeps exactly one copy of the decoration, even though
                // onResume can run many times.
                recycler.removeItemDecoration(itemDecoration.value as RecyclerView.ItemDecoration)
                recycler.addItemDecoration(itemDecoration.value as RecyclerView.ItemDecoration)
                // A new adapter is built on each resume and replaces the old one.
                val adapter: BaseListAdapter = DelegateAdapter(InsightDiffCallback(9), DefaultClickHandler(16), null)
                adapter.submitList(data)
                recycler.adapter = adapter
                recycler.visibility = View.VISIBLE
            }

            val showFeedback = insight.isFeedbackEnabled
            val feedbackCallback = FeedbackCallback(6, this)
            val insightFeedbackView = binding.insightContent.feedbackView as InsightFeedbackView
            // The view is shown only when isFeedbackEnabled is true, but setup runs either way.
            ViewExtensions.setVisible(insightFeedbackView, showFeedback)
            insightFeedbackView.setup(feedbackCallback)
            return
        }

        // Nothing to show: the onboarding is finished right away
        val model = viewModel
        Analytics.logEvent("onboarding_finished_successfully")
        model.onboardingRepository.complete()
        finishSuccessfully()
    }

    // Created lazily under a lock so that only one component manager exists
    fun componentManager(): ComponentManager {
        // The first check skips the lock once a manager exists; the second stops two threads that
        // both saw null from creating two managers.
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
        // True only when no topics still need selecting and no app topic was chosen; for example,
        // needToSelectTopics false and chosenAppTopic null gives true, while any chosen topic
        // gives false.
        val isOnboardingFinished: Boolean = !viewModel.needToSelectTopics && viewModel.chosenAppTopic == null
        (navigator as AppNavigator).openMainActivity(isOnboardingFinished, true)
        // Closes this screen after the main activity has been opened.
        finish()
    }

    /**
     * Creates the manager on first use if it is still missing.
     */
    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
