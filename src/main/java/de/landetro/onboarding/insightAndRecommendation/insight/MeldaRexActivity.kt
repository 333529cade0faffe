/*
 * Shows the first onboarding insight, then moves on to the recommendation screen. onCreate stores
 * the region in the view model and starts the user sync; any isError emission or a tap on the
 * forward button leaves through navigateToNext. Each onResume renders viewModel.firstInsight when
 * it is present: image, title, HTML text, an optional action list and feedback. Without one it
 * marks onboarding finished and navigates on. navigateToNext can be reached from several paths
 * (the button, isError and the result callback), and each call opens the recommendation screen and
 * finishes this activity.
 */
package de.landetro.onboarding.insightAndRecommendation.insight

import adapters.InsightActionsAdapter
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.F1_2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityOnboardingInsightBinding
import de.landetro.common.view.Navigator
import de.landetro.onboarding.insightAndRecommendation.MeldaRexRecommendationViewModel
import extensions.handleBackPress
import extensions.registerActivityResult
import images.loadImage
import items.InsightActionItem
import javax.inject.Inject
import logging.addBreadcrumb
import regions.getRegion
import systembars.applyInsets
import systembars.setupEdgeToEdge
import ui.AppActivity
import ui.LoaderDividerDecoration
import views.gone
import views.show
import views.showIf
import views.showText

@AndroidEntryPoint
class MeldaRexActivity : AppActivity() {

    private val viewModel: MeldaRexRecommendationViewModel by viewModels()
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOnboardingInsightBinding.inflate(layoutInflater)
    }
    @Inject lateinit var navigator: Navigator
    /**
     * Registered as a field so it exists before the activity starts; its callback ignores the
     * result and navigates on.
     */
    private val resultLauncher = registerActivityResult { navigateToNext() }
    /**
     * A single lazy instance lets the remove-then-add below keep exactly one decoration across
     * repeated resumes.
     */
    private val dividerDecoration by lazy {
        LoaderDividerDecoration(this, RecyclerView.VERTICAL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        F1_2.n("onboarding_first_insight_screen")
        setupEdgeToEdge()
        handleBackPress { }
        // Must precede syncUser, which reads this lateinit field.
        viewModel.region = getRegion(this)
        viewModel.syncUser()
        applyInsets(binding.container)
        binding.buttonForward.setOnClickListener { navigateToNext() }
        addBreadcrumb("onboarding insight")

        viewModel.insightRead.observe(this) { }
        // Any emission from the sync, including a null, navigates on.
        viewModel.isError.observe(this) { navigateToNext() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen logs another view.
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "onboarding_first_insight")
            param("screen_class", "MeldaRexActivity")
        }
        val insight = viewModel.firstInsight
        if (insight != null) {
            // Stored so that handleFeedback has an insight id to send.
            viewModel.insight = insight
            binding.viewInsight.run {
                image.loadImage(insight.image, null)
                title.showText(insight.title)
                val html = insight.text
                if (html != null) {
                    // Flag 0 is the legacy HTML mode; when text is null, whatever the view already
                    // shows stays.
                    text.text = Html.fromHtml(html, 0)
                }
                val insightActions = insight.actions.map { InsightActionItem(it) }
                if (insightActions.isEmpty()) {
                    recyclerView.gone()
                } else {
                    recyclerView.itemAnimator = null
                    // Removing first prevents a second copy when onResume runs again.
                    recyclerView.removeItemDecoration(dividerDecoration)
                    recyclerView.addItemDecoration(dividerDecoration)
                    // Both callbacks are empty, so action taps trigger nothing here.
                    val adapter = InsightActionsAdapter({ }, { }, null)
                    adapter.submitList(insightActions)
                    recyclerView.adapter = adapter
                    recyclerView.show()
                }

                val showFeedback = insight.showFeedback
                feedbackView.showIf(showFeedback)
                // Feedback goes to handleFeedback, which uses the insight assigned above.
                feedbackView.setup { viewModel.handleFeedback(it) }
            }
            return
        }
        // Without an insight the onboarding ends here
        F1_2.n("onboarding_finished")
        // Marked before navigating so the session records completion even though this activity
        // finishes.
        viewModel.session.setOnboardingFinished()
        navigateToNext()
    }

    fun navigateToNext() {
        // First flag is true only when the recommendation was not skipped and no course was
        // chosen: skipped=false with selectedCourse=null gives true, while selectedCourse="x"
        // gives false; the second is always true.
        viewModel.run { navigator.toRecommendation(!recommendationSkipped && selectedCourse == null, true) }
        finish()
    }
}
