/*
 * Mode 0 builds an ActivityScrollListener for the host activity. Any other mode runs the save
 * action: it logs the click, builds a summary, calls c_2.K with true on the loading bar and sets
 * window flags, then branches on screenState. In CREATE mode it tracks an analytics event and
 * saves new answers through saveAnswers. Otherwise it rebuilds the day from the summary and sends
 * it through updateEntry. Results are handled by GallalixFlowCollector with type 2 or 3.
 */
package app.mood

import android.view.WindowManager
import android.widget.ProgressBar
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.mood.types.MoodLevel
import app.alsavia.AnswerMode
import app.gallalix.MoodEntry
import app.gallalix.GallalixTag
import app.gallalix.PostModeratedImage
import app.scroll2.ActivityScrollListener
import app.toast.AnalyticsLogger
import com.bumptech.glide.c_2
import de.landetro.gallalix.databinding.FragmentGallalixBinding
import de.landetro.gallalix.gallalix.GallalixFragment
import kotlinx.coroutines.launch

/**
 * Mode 0 creates the [ActivityScrollListener]; any other mode saves the answers.
 */
class GallalixSaveLambda(private val fragment: GallalixFragment, private val mode: Int) :
    () -> Any {
    override fun invoke(): Any =
        when (mode) {
            0 -> {
                // requireActivity throws if the fragment is not attached.
                ActivityScrollListener(fragment.requireActivity())
            }
            else -> {
                AnalyticsLogger.log("save answers clicked")
                // The summary is built once here; the create branch reads the same object as
                // viewModel.summary.
                val summary: PostModeratedImage = fragment.getViewModel().buildSummary()
                val binding: FragmentGallalixBinding = fragment.getBinding()
                val loading: ProgressBar = binding.loading
                c_2.K(loading, true)

                val activity = fragment.activity
                if (activity != null) {
                    // Ignore touches while saving
                    activity.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, 16)
                }
                val viewModel: MoodCheckViewModel = fragment.getViewModel()
                if (viewModel.screenState == AnswerMode.CREATE) {
                    val kiMoods: PostModeratedImage = viewModel.summary
                    // A null or empty answer list is tracked as a plain gallalix answer rather
                    // than a questions answer.
                    val questionAnswers = kiMoods.getAnswers() as Collection<*>?
                    EventTracker.track(
                        (if (questionAnswers != null && !questionAnswers.isEmpty()) "questions_answer" else "gallalix_answer"),
                        "selected_mood",
                        kiMoods.getHappinessScore(),
                        "positions",
                        kiMoods.positions,
                        "selected_position",
                        kiMoods.selectedPosition.toString()
                    )
                    // Results reach GallalixFlowCollector as type 2, which reloads tags before
                    // posting navigation.
                    viewModel.viewModelScope.launch {
                        saveAnswers(viewModel, kiMoods)
                    }
                } else {
                    // In edit mode a null score skips the update entirely.
                    var happinessScore: String? = summary.getHappinessScore()
                    if (happinessScore != null) {
                        var day: MoodEntry = viewModel.day
                        // Matching is exact and case-sensitive: "Good" gives GOOD, while any other
                        // string, such as "good", falls back to NEUTRAL.
                        var moodLevel = when (happinessScore) {
                            "VeryGood" -> MoodLevel.VERY_GOOD
                            "Good" -> MoodLevel.GOOD
                            "Neutral" -> MoodLevel.NEUTRAL
                            "Bad" -> MoodLevel.BAD
                            "VeryBad" -> MoodLevel.VERY_BAD
                            else -> MoodLevel.NEUTRAL
                        }
                        val tags: List<GallalixTag>? = summary.getTags()
                        // Null tags stay null rather than becoming an empty list, and each tag is
                        // reduced to its title.
                        val list = tags?.map(GallalixTag::getTitle)
                        // The positional arguments are the mood level, note, tag titles and date,
                        // in that order.
                        val day2 = day.copy(
                            moodLevel,
                            summary.getNote(),
                            list,
                            summary.getDate()
                        )
                        // updateEntry reads viewModel.day.id, so the new day must be stored before
                        // launching.
                        viewModel.day = day2
                        viewModel.viewModelScope.launch {
                            updateEntry(viewModel)
                        }
                    }
                }
                // Both modes return Any; the save branch returns Unit.
                Unit
            }
        }
}
