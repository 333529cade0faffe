/*
 * Serves as one callback type whose work depends on the mode fixed at construction, so a single
 * class observes the note activity result, the loaded insight, the loading flag, the error and
 * suggestion taps. Each call casts the incoming value with as to the type its mode expects, so a
 * value of another type throws ClassCastException. The insight branch fills the activity's binding
 * from an InsightDetail and creates a second observer with mode 4, which lands in the else branch,
 * to handle suggestion clicks. All branches act through the activity's binding, adapter, navigator
 * or sendFeedback.
 */
package insight.ui

import android.app.Activity
import android.graphics.drawable.InsetDrawable
import android.text.Html
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsLogger
import app.ui.SpacingItemDecoration
import app.network.ErrorInfo
import app.image.ImageLoader
import app.journal.DrawableDividerDecoration
import app.list2.ModelListItem
import app.list2.SuggestionsAdapter
import app.registry.ResourceUtils
import app.text.TextViewExtensions
import app.time.TimeFormatter
import com.bumptech.glide.c_2
import de.landetro.insights.R
import de.landetro.insights.ui.insightdetails.InsightActivity
import de.landetro.insights.ui.insightdetails.widget.InsightFeedbackView
import insight.action.InsightButtonClickListener
import insight.feedback.FeedbackListener
import insight.InsightDetail
import insight.model.InsightSuggestionItem

/**
 * Any mode outside 0 to 3 reaches the suggestion-click branch, as mode 4 does below.
 */
class InsightObserver(
    val activity: InsightActivity,
    val mode: Int  // 0 = note result, 1 = insight, 2 = loading, 3 = error, otherwise suggestion click
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (mode) {
            0 -> {
                // Feedback is sent only when the result is RESULT_OK, has data and carries a
                // NOTE_EXTRA string; any other result does nothing.
                val result = t as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val feedback = data.getStringExtra("NOTE_EXTRA")
                        if (feedback != null) {
                            // The text goes to the activity before the feedback view is asked to
                            // show its message.
                            activity.sendFeedback(feedback)
                            val feedbackView = activity.binding.contentBinding.feedbackView
                            feedbackView.showMessage()
                        }
                    }
                }
            }
            1 -> {
                // A null detail leaves every view as it was.
                val detail = t as InsightDetail?
                if (detail != null) {
                    val binding = activity.binding
                    val readTime = detail.readTime
                    if (readTime != null) {
                        // The integer part of readTime is the single format argument; a readTime
                        // whose toInt() is 5 passes "5".
                        c_2.C(
                            binding.readTime,
                            R.string.insights_time_read_format,
                            *arrayOf(readTime.toInt().toString())
                        )
                        c_2.p0(binding.readTimeContainer)
                    } else {
                        c_2.M(binding.readTimeContainer)
                    }
                    TextViewExtensions.bindText(binding.time, TimeFormatter.format(detail.time))
                    val contentBinding = binding.contentBinding
                    ImageLoader.load(contentBinding.image, detail.image)
                    c_2.l0(contentBinding.title, detail.title)
                    val text = detail.text
                    if (text != null) {
                        // The text is parsed as HTML in legacy mode; a null text keeps whatever
                        // the view already showed.
                        contentBinding.text.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                    }
                    val allItems = detail.items.map(::ModelListItem)
                    val rv = contentBinding.recyclerView
                    // With no items the adapter, animator and decoration are not touched.
                    if (allItems.isEmpty()) {
                        c_2.M(rv)
                    } else {
                        rv.adapter = activity.adapterSpec
                        // A null item animator turns off RecyclerView's add, remove and change
                        // animations for this list.
                        rv.itemAnimator = null
                        rv.addItemDecoration(activity.lazyAdapter.value)
                        // The list goes to the activity's shared adapter, so it replaces any
                        // earlier submission.
                        activity.adapterSpec.submitList(allItems)
                        c_2.p0(rv)
                    }
                    val suggestions = detail.suggestion
                    val view = contentBinding.suggestions
                    if (suggestions != null) {
                        // One listener is shared by all three suggestion adapters; its mode 4
                        // sends taps to the deeplink branch.
                        val listener = InsightObserver(activity, 4)
                        c_2.l0(view.binding.suggestionsTitle, suggestions.title)
                        val horizontalItems = suggestions.horizontalItems
                        // Each suggestion group is added only when it is non-null and non-empty,
                        // in the order horizontal, divided, plain.
                        if (!horizontalItems.isNullOrEmpty()) {
                            val manager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                            val context = view.context
                            val spacing = ResourceUtils.dimenFromContext(context, 2131165437)
                            view.addList(manager, SpacingItemDecoration(spacing), SuggestionsAdapter(horizontalItems, listener, 0))
                        }
                        val dividedItems = suggestions.dividedItems
                        if (!dividedItems.isNullOrEmpty()) {
                            val manager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
                            val context = view.context
                            val inset = ResourceUtils.dimenFromView(view, 2131165438)
                            val drawable = ContextCompat.getDrawable(view.context, 2131231285)
                            // The divider is inset on its left side only, by the dimension read
                            // just above.
                            val divider = InsetDrawable(drawable, inset, 0, 0, 0)
                            view.addList(manager, DrawableDividerDecoration(context, 8, divider), SuggestionsAdapter(dividedItems, listener, 2))
                        }
                        val plainItems = suggestions.plainItems
                        if (!plainItems.isNullOrEmpty()) {
                            // Plain items get no item decoration, hence the null argument.
                            view.addList(
                                LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false),
                                null,
                                SuggestionsAdapter(plainItems, listener, 1)
                            )
                        }
                        c_2.p0(view)
                    } else {
                        c_2.M(view)
                    }
                    val button = detail.button
                    val buttonView = contentBinding.insightButton
                    // A missing button skips setting the title and click listener.
                    if (button != null) {
                        buttonView.text = button.title
                        buttonView.setOnClickListener(InsightButtonClickListener(activity, 3, button))
                        c_2.p0(buttonView)
                    } else {
                        c_2.M(buttonView)
                    }
                    val feedbackView: InsightFeedbackView = contentBinding.feedbackView
                    c_2.K(feedbackView, detail.feedbackEnabled)
                    // The listener is attached whether or not feedbackEnabled is true.
                    feedbackView.setup(FeedbackListener(activity, 2))
                }
            }
            2 -> {
                // The value must be a non-null Boolean; null makes the cast throw.
                val b = t as Boolean
                c_2.K(activity.binding.stateBinding.root, b)
            }
            3 -> {
                val error = t as ErrorInfo?
                val errorView = activity.binding.errorView

                // The error is shown only when present, and the same null check is passed to
                // c_2.K.
                if (error != null) {
                    errorView.showError(error)
                }
                c_2.K(errorView, error != null)
            }
            else -> {
                // A click with a null or empty deeplink does nothing; otherwise the analytics
                // event is tracked before the URI is handled.
                val suggestion = t as InsightSuggestionItem
                val uri = suggestion.deeplink

                if (!uri.isNullOrEmpty()) {
                    AnalyticsLogger.trackEvent("insight_crossselling")
                    activity.navigator.handleUri(uri, null)
                }
            }
        }
    }
}
