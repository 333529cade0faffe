/*
 * Shows an explanation screen for the question passed in the launch intent: one info item with the
 * question text, followed by five feedback options in a fixed order. The activity is the adapter's
 * listener, so a tap on an option comes back to onExplanationFeedbackClick. That method hands the
 * choice to the view model and closes the screen. onResume logs a screen view to Firebase
 * Analytics each time the screen comes to the front.
 */
package de.landetro.gallalix.questions.explanation

import android.os.Bundle
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.gallalix.R
import de.landetro.gallalix.data.ExplanationFeedback
import de.landetro.gallalix.databinding.ActivityAlviTecBinding
import de.landetro.gallalix.gallalix.adapter.GallalixTypeFactoryImpl
import de.landetro.gallalix.gallalix.adapter.listeners.AlviTecListener
import de.landetro.gallalix.questions.explanation.widget.ExplanationFeedbackItem
import de.landetro.gallalix.questions.explanation.widget.ExplanationInfoItem

@AndroidEntryPoint
class AlviTecActivity : Hilt_AlviTecActivity(), AlviTecListener {

    /**
     * No locking is used, so the binding must first be read on the main thread; that first read
     * happens in setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAlviTecBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<AlviTecViewModel>()

    /**
     * Reads from the launch intent on first access, so it is only used from onCreate onwards.
     */
    private val args by lazy { AlviTecActivityArgs.deserializeFrom(intent) }

    private val answersSpacing by lazy { resources.getDimensionPixelSize(R.dimen.separator_margin_big) }

    private val fallbackText by lazy { getString(R.string.do_you_notice_other_mood_fluctuations) }

    /**
     * The activity is passed as the listener, which is how feedback item clicks reach
     * onExplanationFeedbackClick.
     */
    private val adapter = BaseListAdapter(GallalixTypeFactoryImpl(), this, null)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before binding.root is first read, so the lazily inflated layout picks up the
        // dark theme.
        setTheme(R.style.DarkTheme)
        setContentView(binding.root)

        binding.close.setOnClickListener { onBackPressed() }

        binding.content.itemAnimator = null
        binding.content.addItemDecoration(VerticalSpaceItemDecoration(answersSpacing, false, false))
        binding.content.adapter = adapter
        // If the question has no text, the fallback string is shown in the info item instead.
        val content: List<ListItemType> = listOf(
            ExplanationInfoItem(args.question.text ?: fallbackText),

            ExplanationFeedbackItem(ExplanationFeedback.Relevant()),
            ExplanationFeedbackItem(ExplanationFeedback.DontUnderstand()),
            ExplanationFeedbackItem(ExplanationFeedback.NotRelevant()),
            ExplanationFeedbackItem(ExplanationFeedback.TooOften()),
            ExplanationFeedbackItem(ExplanationFeedback.Inappropriate())
        )
        adapter.submitList(content)
    }

    override fun onResume() {
        super.onResume()
        val analytics = Firebase.analytics

        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "question_explanation")
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AlviTecActivity")
        // The event is sent on every resume, so returning to this screen counts as another view.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /**
     * Sends the chosen feedback for the shown question and closes the explanation.
     */
    override fun onExplanationFeedbackClick(explanationFeedback: ExplanationFeedback) {
        // The question id is sent as a string, together with the feedback's name and its title
        // resolved to localized text.
        viewModel.handleFeedback(
            args.question.id.toString(),
            explanationFeedback.name,
            getString(explanationFeedback.title)
        )
        // The screen closes right after the choice is handed to the view model.
        finish()
    }
}
