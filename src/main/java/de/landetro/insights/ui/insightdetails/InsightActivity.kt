/*
 * Shows one insight page whose id arrives as an intent extra: onCreate wires the view model's
 * loading, error and insight streams to the views, then asks the view model to load that page, and
 * the error view's retry repeats the request. Each emitted page goes through showInsight, which
 * fills the header, content, item list, suggestion lists, action button and feedback view, showing
 * or hiding each part. Feedback flows from the feedback view into viewModel.feedbackType,
 * optionally through a note screen via noteLauncher, and ends in sendFeedback, which logs an
 * analytics event and forwards the note to the view model.
 */
package de.landetro.insights.ui.insightdetails

import android.app.Activity
import android.os.Bundle
import android.text.Html
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.common.extensions.formattedText
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.loadUrl
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.extensions.show
import de.landetro.common.view.BottomNoteInputActivityArgs
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.VerticalLineItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.core.extensions.resultLauncher
import de.landetro.insights.R
import de.landetro.insights.data.InsightPage
import de.landetro.insights.data.InsightPageSuggestion
import de.landetro.insights.databinding.ActivityInsightBinding
import de.landetro.insights.ui.insightdetails.widget.CoursesAdapter
import de.landetro.insights.ui.insightdetails.widget.InsightCategoriesAdapter
import de.landetro.insights.ui.insightdetails.widget.InsightItem
import de.landetro.insights.ui.insightdetails.widget.SinglesAdapter
import de.landetro.insights.ui.list.InsightsTypeFactory
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

@AndroidEntryPoint
class InsightActivity : Hilt_InsightActivity(), ItemClickListener {

    /**
     * Intent extra keys: the page id is required for anything to load, while the source only adds
     * an analytics event.
     */
    companion object {
        private const val ARGUMENT_PAGE_ID = "ARGUMENT_PAGE_ID"
        private const val ARGUMENT_SOURCE = "ARGUMENT_SOURCE"
    }

    @Inject
    lateinit var navigator: LinkNavigator

    /**
     * Created on first access, which is setContentView in onCreate; the NONE mode skips locking,
     * so it must only be touched from the main thread.
     */
    val binding: ActivityInsightBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInsightBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<InsightViewModel>()

    /**
     * One adapter is reused across emissions, so a later page's items replace the earlier list
     * through submitList; this activity is passed as its click listener.
     */
    private val itemsAdapter = BaseListAdapter(InsightsTypeFactory(), this)

    /**
     * Feedback that asks for a note comes back here; only an OK result carrying a NOTE_EXTRA
     * string sends it.
     */
    private val noteLauncher = resultLauncher { result -> noteResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.DefaultTheme)
        setContentView(binding.root)
        binding.close.setOnClickListener { finish() }

        // Without the page id extra, only the close button is wired: no observers, load or open
        // event run.
        val pageId = intent.getStringExtra(ARGUMENT_PAGE_ID)
        if (pageId != null) {
            viewModel.loading.observe(this) { binding.loading.root.handleVisibility(it) }
            viewModel.error.observe(this) { error ->
                // A null error hides the error view and skips configuring it.
                binding.error.handleVisibility(error != null)
                if (error != null) binding.error.configure(error)
            }
            viewModel.insight.observe(this) { showInsight(it) }
            viewModel.insight(pageId)
            binding.error.retry { viewModel.insight(pageId) }
            // The open event is logged only when a source extra is present, once per onCreate, so
            // again after the activity is recreated.
            intent.getStringExtra(ARGUMENT_SOURCE)?.let { source ->
                FirebaseAnalyticsUtils.event("insight_open", "insight_id", pageId, "insight_open_source", source)
            }
        }
    }

    /**
     * Logs a screen view on every resume, including returns from the note screen, named after the
     * page id.
     */
    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "insight_detail_" + intent.getStringExtra(ARGUMENT_PAGE_ID))
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "InsightActivity")
        }
    }

    private fun showInsight(insight: InsightPage) = with(binding) {
        // A reading time of 5 fills the format string with "5" and shows the container; null hides
        // it.
        val readingTime = insight.readingTime
        if (readingTime != null) {
            readTime.formattedText(R.string.insights_time_read_format, readingTime.toString())
            readTimeContainer.show()
        } else {
            readTimeContainer.hide()
        }
        time.text = insight.publishedAt

        val content = binding.insight
        content.image.loadUrl(insight.image)
        content.title.setTextWithVisibility(insight.title)
        // With no text, the text view keeps its previous content.
        insight.text?.let { content.text.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }

        val items = insight.items.map { InsightItem(it) }
        // An empty item list never assigns the adapter or decoration to the list.
        if (items.isEmpty()) {
            content.recyclerView.hide()
        } else {
            content.recyclerView.adapter = itemsAdapter
            content.recyclerView.itemAnimator = null
            // The count check stops repeated emissions from stacking one more divider decoration
            // each time.
            if (content.recyclerView.itemDecorationCount == 0) {
                content.recyclerView.addItemDecoration(VerticalLineItemDecoration(this@InsightActivity))
            }
            itemsAdapter.submitList(items)
            content.recyclerView.show()
        }

        val suggestions = insight.suggestions
        if (suggestions != null) {
            // Each non-empty group adds its own list: courses horizontal, then singles, then
            // categories.
            val listener: (InsightPageSuggestion) -> Unit = { suggestion -> openSuggestion(suggestion) }
            // All three bindList calls target the same suggestions view, and that view is shown
            // even when every group is null or empty.
            suggestions.courses?.takeIf { it.isNotEmpty() }?.let {
                content.suggestions.bindList(
                    LinearLayoutManager(this@InsightActivity, LinearLayoutManager.HORIZONTAL, false),
                    null,
                    CoursesAdapter(it, listener)
                )
            }
            suggestions.singles?.takeIf { it.isNotEmpty() }?.let {
                content.suggestions.bindList(LinearLayoutManager(this@InsightActivity), null, SinglesAdapter(it, listener))
            }
            suggestions.categories?.takeIf { it.isNotEmpty() }?.let {
                content.suggestions.bindList(LinearLayoutManager(this@InsightActivity), null, InsightCategoriesAdapter(it, listener))
            }
            content.suggestions.show()
        } else {
            content.suggestions.hide()
        }

        val button = insight.button
        if (button != null) {
            content.insightButton.text = button.title
            content.insightButton.setOnClickListener { navigator.handleUrl(button.link) }
            content.insightButton.show()
        } else {
            content.insightButton.hide()
        }

        content.feedbackView.handleVisibility(insight.feedbackEnabled)
        // The listener is attached whether or not feedback is enabled.
        content.feedbackView.setup { needsNote, type ->
            viewModel.feedbackType = type
            if (needsNote) {
                // The note screen starts with two empty strings as its arguments; its result comes
                // back through noteLauncher.
                BottomNoteInputActivityArgs("", "").requestLaunch(this@InsightActivity, noteLauncher)
            } else {
                sendFeedback(null)
            }
        }
    }

    private fun noteResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("NOTE_EXTRA")?.let { feedback ->
                sendFeedback(feedback)
                // Only a sent note makes the feedback view show its message; feedback without a
                // note does not.
                binding.insight.feedbackView.showMessage()
            }
        }
    }

    private fun openSuggestion(suggestion: InsightPageSuggestion) {
        // Suggestions without a deeplink are ignored and log no event.
        val uri = suggestion.deeplink
        if (!uri.isNullOrEmpty()) {
            // The cross-selling event carries no parameters, so it does not record which
            // suggestion was opened.
            FirebaseAnalyticsUtils.event("insight_crossselling")
            navigator.handleUrl(uri)
        }
    }

    fun sendFeedback(title: String?) {
        // Plain feedback logs value and type only; a note "Too long" adds a title parameter with
        // that text. Both read pageId and feedbackType from the view model, so feedbackType must
        // be set first.
        when (title) {
            null -> FirebaseAnalyticsUtils.event("insight_feedback", "value", viewModel.pageId, "type", viewModel.feedbackType)
            else -> FirebaseAnalyticsUtils.event("insight_feedback", "value", viewModel.pageId, "type", viewModel.feedbackType, "title", title)
        }
        // The view model gets the note, or null when none was asked for.
        viewModel.insightFeedback(title)
    }
}
