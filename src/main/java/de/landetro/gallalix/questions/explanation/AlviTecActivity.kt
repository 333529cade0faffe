package de.landetro.gallalix.questions.explanation

import android.os.Bundle
import androidx.activity.viewModels
import app.clicks.ClickDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import databinding.CourseCategoryBinding
import de.landetro.gallalix.R
import app.ui.details.DetailsDisorderItem
import app.ui.details.DetailsTextItem
import app.discover.list.CategoryListAdapter
import app.discover.list.ListItem
import model.FeedbackReason
import app.alvitec.AlviTecArgs
import app.alvitec.AlviTecViewModel
import app.ui.NetworkAwareActivity
import app.ui.VerticalSpacingItemDecoration
import viewholders.CategoryViewHolderFactory

@AndroidEntryPoint
class AlviTecActivity : NetworkAwareActivity(), ClickDispatcher {

    /**
     * Lazy so inflation waits until the activity has a layout inflater. NONE is enough because the
     * binding is only touched from lifecycle callbacks on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { CourseCategoryBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<AlviTecViewModel>()

    /**
     * Lazy because the intent cannot be read while the activity is being constructed.
     */
    private val args by lazy { AlviTecArgs(intent) }

    private val answersSpacing by lazy { resources.getDimensionPixelSize(R.dimen.separator_margin_big) }

    private val fallbackText by lazy { getString(R.string.do_you_notice_other_mood_fluctuations) }

    /**
     * Built at construction with this activity as the click dispatcher, so the list's clicks are
     * routed back here.
     */
    private val adapter = CategoryListAdapter(CategoryViewHolderFactory(24), this, null)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTheme(R.style.DarkTheme)

        binding.backButton.setOnClickListener { onBackPressed() }

        // Without an item animator the list changes without animation.
        binding.content.itemAnimator = null
        binding.content.addItemDecoration(VerticalSpacingItemDecoration(answersSpacing, false, false))
        binding.content.adapter = adapter
        // The question text comes first, with a generic prompt when it is null. Each reason pairs
        // a label resource with a fixed key string.
        val content: List<ListItem> = listOf(
            DetailsTextItem(args.question.text ?: fallbackText),

            DetailsDisorderItem(FeedbackReason(R.string.common_personalReactions_something_true, "relevant")),
            DetailsDisorderItem(FeedbackReason(R.string.common_improveQuestions_dontUnderstand, "dont_understand")),
            DetailsDisorderItem(FeedbackReason(R.string.common_personalReactions_something_illogical, "not_relevant")),
            DetailsDisorderItem(FeedbackReason(R.string.common_personalReactions_something_infrequent, "too_often")),
            DetailsDisorderItem(FeedbackReason(R.string.common_personalReactions_something_inappropriate, "inappropriate"))
        )
        adapter.submitList(content)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen_view.
        val analytics = Firebase.analytics

        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "question_explanation")
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AlviTecActivity")
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
