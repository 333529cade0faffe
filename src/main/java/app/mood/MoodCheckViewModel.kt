/*
 * Holds the state of a mood check screen and turns it into the objects that get saved.
 * buildSummary fills the shared summary request with pending answers, the selected tags of every
 * section and the chosen date. buildMoodItem makes the item for the entry. screenState decides
 * both: in AnswerMode the summary takes the pending answers and the item is neutral. The Boolean
 * holders carry loading, saving, error, note and reminder flags, and onError logs a failure and
 * raises hasError.
 */
package app.mood

import androidx.lifecycle.H_2
import androidx.lifecycle.b0_2
import app.alsavia.AnswerMode
import app.alsavia.ModeArgument
import app.gallalix.AnswerRequest
import app.gallalix.Answers
import app.gallalix.LandetroDayItem
import app.gallalix.GallalixAnswerTag
import app.gallalix.GallalixScale
import app.gallalix.GallalixTags
import app.gallalix.Questions
import app.gallalix.Tag
import app.mood.types.MoodLevel
import app.user.User
import logging.ErrorLogger
import gallalix.data.GallalixRepository
import gallalix.items.MoodItem
import gallalix.items.MoodLevelMoodItem
import gallalix.items.NeutralMoodItem
import org.joda.time.DateTime

class MoodCheckViewModel(user: User, questionsRepository: GallalixRepository) : b0_2() {

    private val user: User = user

    private val questionsRepository: GallalixRepository = questionsRepository

    internal var screenState: ModeArgument? = null

    lateinit var day : LandetroDayItem

    /**
     * Must be assigned, together with day, before buildMoodItem runs outside AnswerMode, which
     * reads both; reading either before it is set throws.
     */
    lateinit var mood: MoodLevel

    /**
     * buildSummary changes and returns this same instance, so each call overwrites the tags,
     * deletedTags and date that the last call set.
     */
    internal val summary = AnswerRequest()

    /**
     * Passed as the deleted tags of every summary request.
     */
    private val tags = mutableListOf<Tag>()

    private var isEdited = false

    internal var selectedDate: DateTime? = null

    /**
     * While this is null, buildSummary sends an empty tag list.
     */
    private var dayRecord: GallalixTags? = null

    lateinit var questions: Questions

    private var isDone: Boolean ? = null

    private var scale: GallalixScale? = null

    val isLoading = H_2<Boolean>(false)

    val isSaving = H_2<Boolean>(false)

    val hasError = H_2<Boolean>(false)

    val isSaveEnabled = H_2<Boolean>(false)

    val isNoteVisible = H_2<Boolean>(false)

    val isReminderSet = H_2<Boolean>(false)

    val navigationEvents = H_2<Any>()

    val toastEvents = H_2<Any>()

    private val pendingItems = Answers()

    private var emptyState: Any = emptyList<Any>()

    fun buildSummary(): AnswerRequest {
        val isDayMode = screenState == AnswerMode
        val answerRequest = summary.apply {
            if (isDayMode) {
                // Answers are set only when some are pending, so an empty set leaves whatever
                // answers the summary already held.
                if (pendingItems.answers.isNotEmpty()) {
                    setAnswers(pendingItems.answerList())
                }
            }
        }
        val listOf = mutableListOf<GallalixAnswerTag>()

        // Collect the selected tags of every section, tagged with their category id
        dayRecord?.categories?.let { categories ->
            for (category in categories) {
                val sections = category.sections
                for (section in sections) {
                    val sectionTags = section.tags
                    listOf.addAll(
                            sectionTags.filter(Tag::selected)
                                    .map { GallalixAnswerTag(it.id, it.title, it.extraText, category.id) })
                }
            }
        }

        answerRequest.tags = listOf
        // The request gets this list object itself, so later changes to tags also show up in the
        // returned request.
        answerRequest.deletedTags = tags
        answerRequest.date = selectedDate
        return answerRequest
    }

    public fun buildMoodItem(createdAt: DateTime): MoodItem {
        val isDayMode = screenState == AnswerMode
        // Outside AnswerMode the fourth argument is true when day has no questions (null or empty
        // list), and isEdited is passed last.
        val item = if (isDayMode) NeutralMoodItem(2131951823, MoodLevel.NEUTRAL, createdAt, true, false) else MoodLevelMoodItem(2131951825, mood, createdAt, day.questions.isNullOrEmpty(), isEdited)
        return item
    }

    fun onError(e: Throwable) {
        ErrorLogger.logError(e)
        hasError.i(true)
    }
}
