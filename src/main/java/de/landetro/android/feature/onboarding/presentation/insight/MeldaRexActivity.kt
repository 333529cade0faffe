/*
 * Shows the first insight at the end of onboarding, with a presenter that fills the page, the item
 * list and the feedback controls through MeldaRexView. Feedback text is collected in a
 * FeedbackInputDialog started through an activity-result launcher, and its result goes back to the
 * presenter. Back presses are ignored. openMainScreen opens the main screen and pricing, then
 * finishes.
 */
package de.landetro.android.feature.onboarding.presentation.insight

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import cd.MeldaRexActivityBinding
import de.landetro.android.R
import de.landetro.android.feature.base.Navigator
import de.landetro.android.feature.insights.presentation.widget.InsightFeedbackView
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.feature.pricing.presentation.PricingScreen
import ed.SpacingItemDecoration
import gd.FeedbackInputDialog
import gd.Logger
import hd.applyEdgeToEdge
import hd.applyInsets
import hd.getDimenPixels
import hd.hide
import hd.loadImage
import hd.registerForResult
import hd.setBodyText
import hd.setTextStyle
import hd.setTitleText
import hd.setVisible
import hd.show
import javax.inject.Inject
import me.InsightPage
import pb.ItemAdapter
import pl.TextStyle
import se.InsightListItem
import tk.Analytics

/**
 * Displays the first insight at the end of onboarding.
 */
class MeldaRexActivity :
    InsightBaseActivity(),
    MeldaRexView {

    @Inject
    lateinit var presenter: MeldaRexPresenter

    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) { MeldaRexActivityBinding.inflate(layoutInflater) }

    /**
     * Built once from the insight_items_space dimension, on the first call to showItems that has
     * items.
     */
    private val itemDecoration by lazy {
        SpacingItemDecoration(
            getDimenPixels(R.dimen.insight_items_space),
            false, false
        )
    }

    /**
     * Registered as a field initializer, because AndroidX requires result launchers to be
     * registered before the activity is started. openFeedbackInput launches it.
     */
    private val feedbackLauncher: ActivityResultLauncher<Intent> = registerForResult { presenter.onFeedbackResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Logged on every onCreate, so a recreated activity logs the event again.
        Analytics.logEvent("onboarding_first_insight_screen")

        presenter.attach(this)

        applyEdgeToEdge()
        applyInsets(binding.container)

        binding.toolbarTitle.setTextStyle(TextStyle.TITLE)
        binding.feedbackButton.setOnClickListener { presenter.onFeedbackClicked() }
        Logger.log("onboarding insight")
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun openFeedbackInput() {
        val hint = getString(R.string.insights_feedback_input_hint)
        // Starts with empty text and the hint, and the dialog's result arrives through
        // feedbackLauncher.
        FeedbackInputDialog("", hint).launch(this, feedbackLauncher)
    }

    override fun setupFeedback(visible: Boolean, callback: (Boolean, String) -> Unit) {
        val feedbackView: InsightFeedbackView = binding.insightPage.feedback
        // The callback is installed even when the view is hidden.
        feedbackView.setVisible(visible)
        feedbackView.setup(callback)
    }

    override fun resetFeedback() {
        binding.insightPage.feedback.reset()
    }

    override fun showPage(page: InsightPage) {
        binding.insightPage.run {
            image.loadImage(page.imageUrl())
            title.setTitleText(page.title())
            text.setBodyText(page.text())
        }
    }

    override fun showItems(items: List<InsightListItem>) {
        binding.insightPage.list.apply {
            // An empty list only hides the view. Otherwise item animations are switched off and a
            // fresh adapter replaces any earlier one.
            if (items.isEmpty()) {
                hide()
            } else {
                itemAnimator = null
                addItemDecoration(itemDecoration)
                adapter = ItemAdapter<InsightListItem>().apply { setItems(items) }
                show()
            }
        }
    }

    override fun openMainScreen() {
        // MainActivity is started first, then the pricing screen is opened with the argument
        // "onboarding", and this activity finishes.
        startActivity(Intent(this, MainActivity::class.java))
        Analytics.logEvent("onboarding_go_premium_screen")
        Navigator.navigate(PricingScreen("onboarding"), this)
        finish()
    }
}
