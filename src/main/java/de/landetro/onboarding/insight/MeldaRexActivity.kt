/*
 * Shows the first insight page at the end of onboarding, collects feedback on it and then opens
 * the main screen. onCreate passes the device's country code to the view model and syncs the user.
 * onResume shows the meldaRex insight, or ends onboarding at once when there is none. Feedback
 * that needs a note goes through a note input screen and comes back through noteLauncher.
 */
package de.landetro.onboarding.insight

import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.handleNavigationBarPadding
import de.landetro.common.extensions.loadUrl
import de.landetro.common.extensions.makeStatusbarTransparent
import de.landetro.common.view.BottomNoteInputActivityArgs
import de.landetro.common.view.LinkNavigator
import de.landetro.core.extensions.resultLauncher
import de.landetro.core.utils.DeviceUtils
import de.landetro.onboarding.databinding.ActivityMeldaRexBinding
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

@AndroidEntryPoint
class MeldaRexActivity : Hilt_MeldaRexActivity() {

    private val viewModel by viewModels<MeldaRexViewModel>()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMeldaRexBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var navigator: LinkNavigator

    /**
     * Feedback that asks for a note comes back here with the note the user typed.
     */
    private val noteLauncher = resultLauncher { viewModel.result(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        FirebaseAnalyticsUtils.event("onboarding_first_insight_screen")

        makeStatusbarTransparent()

        handleNavigationBarPadding(binding.container)

        viewModel.region = DeviceUtils.countryCode(this)
        viewModel.syncUser()

        binding.next.setOnClickListener {
            finishOnboarding()
        }

        // The observer is tied to this activity, so every emission while it is active shows the
        // thanks message again.
        viewModel.showThanksMessage.observe(this) {
            binding.insight.feedbackView.showMessage()
        }
    }

    override fun onResume() {
        super.onResume()

        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "onboarding_first_insight")
            param("screen_class", "MeldaRexActivity")
        }

        // This runs on every resume, including the return from the note input. The page and the
        // feedback callback are therefore bound again each time.
        val insight = viewModel.meldaRex
        if (insight != null) {
            viewModel.insightPage = insight

            val details = binding.insight
            details.image.loadUrl(insight.image)
            details.title.text = insight.title
            // A null text leaves the text view as laid out. Flag 0 parses the HTML in legacy mode.
            insight.text?.let { text ->
                details.text.text = Html.fromHtml(text, 0)
            }

            // The reason is stored before either branch, so it is already set when handleFeedback
            // runs or when the note comes back.
            details.feedbackView.setup { needsNote, reason ->
                viewModel.feedbackType = reason
                if (needsNote) {
                    BottomNoteInputActivityArgs("", "").requestLaunch(this, noteLauncher)
                } else {
                    viewModel.handleFeedback()
                }
            }
        } else {
            finishOnboarding()
        }
    }

    /**
     * Both next and a missing insight end up here. The step is saved first, then finishAffinity
     * closes this activity and those below it with the same affinity, and the main screen is
     * opened last.
     */
    private fun finishOnboarding() {
        viewModel.updateOnboardingStep()
        finishAffinity()
        navigator.openMainActivity()
    }
}
