/*
 * Collects one mood entry's mood, note, positions, question answers, tags and date into a single
 * shared AnswerRequest, then either posts it as a new entry or edits or deletes an existing day
 * through QuestionsRepository. The caller sets mode and, when editing, day and handleDay before
 * tag items are built, because userTags and dateMoodItem read day and mood. Tag state lives in
 * tags; user actions change it and raise LiveData flags so the fragment redraws. finishWithAnswers
 * branches on mode, and the outcome comes back through finishWithFeedback, finishWithDay or
 * showError.
 */
package de.landetro.gallalix.gallalix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.common.data.User
import de.landetro.common.model.Mood
import de.landetro.common.model.toMood
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.core.data.api.Result
import de.landetro.gallalix.data.Answer
import de.landetro.gallalix.data.AnswerRequest
import de.landetro.gallalix.data.Answers
import de.landetro.gallalix.data.Feedback
import de.landetro.gallalix.data.LandetroDayItem
import de.landetro.gallalix.data.GallalixAnswerTag
import de.landetro.gallalix.data.GallalixCategory
import de.landetro.gallalix.data.GallalixScale
import de.landetro.gallalix.data.GallalixSection
import de.landetro.gallalix.data.GallalixTag
import de.landetro.gallalix.data.GallalixTags
import de.landetro.gallalix.data.Questions
import de.landetro.gallalix.alsavia.AlsaviaMode
import de.landetro.gallalix.gallalix.adapter.items.GallalixCategoryItem
import de.landetro.gallalix.gallalix.adapter.items.GallalixDateMoodItem
import de.landetro.gallalix.gallalix.adapter.items.GallalixDateMoodState
import de.landetro.gallalix.gallalix.adapter.items.GallalixSectionItem
import de.landetro.gallalix.repository.QuestionsRepository
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

import org.joda.time.DateTime

import timber.log.Timber

class GallalixViewModel @Inject constructor(
    private val user: User,
    private val questionsRepository: QuestionsRepository,
) : ViewModel() {

    /**
     * Set by handleDay or onMoodSelected; dateMoodItem reads it outside Add mode, so building
     * items before either call throws UninitializedPropertyAccessException.
     */
    private lateinit var mood: Mood
    var yesClicked: Boolean? = null
    /**
     * Never assigned inside this class before use except by finishWithAnswers, so the caller must
     * set it before any non-Add path reads it (userTags, dateMoodItem, saveChanges, deleteEntry).
     */
    lateinit var day: LandetroDayItem
    var mode: AlsaviaMode? = null
    /**
     * One instance is mutated by the on* setters and buildRequest and handed out by reference, so
     * later changes are visible to whoever holds it.
     */
    var request = AnswerRequest(null, null, null, null, null, null)
    /**
     * Grows with each removal for the life of the view model and is passed as request.deletedTags.
     */
    private val tagsToDelete = mutableListOf<String>()
    private var fromDashboard = false
    var activeDate: DateTime? = null
    var customTagScale: GallalixScale? = null

    var tags: GallalixTags? = null
    /**
     * These flags are set to true to notify observers; nothing here resets them to false.
     */
    var updateTags = MutableLiveData(false)
    var refreshTagsList = MutableLiveData(false)
    var showError = MutableLiveData(false)
    var updateFragmentView = MutableLiveData(false)
    var showExplanationPopup = MutableLiveData(false)
    var openPreviousQuestion = MutableLiveData(false)
    var finishWithFeedback = MutableLiveData<Feedback>()
    var finishWithDay = MutableLiveData<LandetroDayItem>()

    private var answers = Answers()
    lateinit var questions: Questions
    var tagsList: List<GallalixTag> = emptyList()

    fun isPremiumUser() = user.hasPremiumAccess()

    /**
     * Collects the cached tags flow; errors are only logged, and each Success goes to handleTags.
     */
    fun fetchGallalixTags() = viewModelScope.launch {
        questionsRepository.gallalixTags(force = false).collect {
                when (it) {
                    is Result.Error -> {
                        Timber.e(it.error.throwable)
                    }
                    is Result.Success -> {
                        handleTags(it.data)
                    }
                    else -> {}
                }
            }
    }

    private fun setupRequest(day: LandetroDayItem) {
        // A day without a mood is sent as NEUTRAL.
        request.happinessScore = day.mood?.serverName() ?: Mood.NEUTRAL.serverName()
        request.note = day.note
    }

    private fun handleTags(gallalixTags: GallalixTags?) {
        // Only the first delivery is kept; later emissions are ignored while tags is non-null.
        if (tags == null) {
            tags = gallalixTags
            // Marks sections against the day's existing tags, or against none in Add mode.
            gallalixTags!!.handleSections(userTags())
            updateTags.value = true
        }
    }

    fun onMoodSelected(mood: Mood, selectedPosition: Int) {
        request.happinessScore = mood.serverName()
        request.selectedPosition = selectedPosition
        this.mood = mood
    }

    fun onPositionsSet(moods: String) {
        request.moods = moods
    }

    fun onNoteInput(note: String) {
        // Surrounding whitespace is dropped, so "  tired " is stored as "tired".
        request.note = note.trim()
    }

    fun gallalixNote(): String? = request.note

    /**
     * Answers are attached first, then tags are recomputed from the current selection, so calling
     * this again reflects later UI changes.
     */
    fun buildRequest(): AnswerRequest {
        addAnswers(request)
        request.tags = requestTags()
        request.deletedTags = tagsToDelete
        request.date = activeDate
        return request
    }

    /**
     * Flattens the selected tags of every section into one list, stamping each with its category
     * id; a category whose two sections each have one selected tag yields two entries with that
     * category's id.
     */
    private fun requestTags(): List<GallalixAnswerTag> {
        val tagList = mutableListOf<GallalixAnswerTag>()
        tags?.categories?.forEach { category ->
            category.sections.forEach { section ->
                val selectedTags = section.tags.filter { it.isSelected }
                tagList.addAll(
                    selectedTags.map {
                        GallalixAnswerTag(it.id, it.title, it.value, category.id)
                    }
                )
            }
        }
        return tagList
    }

    /**
     * Produces an optional date or mood header, then for each category its header item followed by
     * only those sections holding at least one visible tag; addTag is switched on for every
     * category.
     */
    fun buildGallalixTags(): List<ListItemType> {
        val items = mutableListOf<ListItemType>()
        handleMoodDateTimeItem(items)
        tags?.categories?.forEach { category ->
            category.addTag = true
            items.add(GallalixCategoryItem(category))
            items.addAll(filterSectionsWithTags(category).map(::GallalixSectionItem))
        }
        return items
    }

    fun handleRemoveTag(tag: GallalixTag) {
        // A tag with an empty id is not reported for deletion.
        if (tag.id.isNotEmpty()) {
            tagsToDelete.add(tag.id)
        }
        // Custom tags leave the model entirely; built-in tags stay but are hidden and deselected,
        // so they drop out of requestTags and of filterSectionsWithTags.
        if (tag.isCustom == true) {
            tags?.removeTag(tag)
        } else {
            tag.isVisible = false
            tag.isSelected = false
        }
        refreshTagsList.value = true
    }

    private fun filterSectionsWithTags(category: GallalixCategory): List<GallalixSection> {
        return category.sections
            .filter { section -> section.tags.any { tag -> tag.isVisible == true } }
    }

    /**
     * Returns null if no category holds the tag or no scale matches its scale id.
     */
    fun getScale(tag: GallalixTag): GallalixScale? {
        // Finds the category by contains, which relies on GallalixTag equality.
        val category = tags?.categories?.firstOrNull { category ->
            category.tags.contains(tag)
        }
        return category?.scales?.firstOrNull { scale ->
            scale.id == tag.scaleId
        }
    }

    fun changeDate(year: Int, month: Int, day: Int) {
        // Nothing changes when activeDate is null, yet the refresh is still signalled. Fields are
        // set year, month, day in that order, and Joda clamps in between: 31 Jan changed to
        // February first becomes 28 Feb, then withDayOfMonth sets the final day, throwing if it
        // does not exist in that month.
        activeDate?.let {
            activeDate = it.withYear(year).withMonthOfYear(month).withDayOfMonth(day)
        }
        refreshTagsList.value = true
    }

    fun changeTime(hour: Int, minute: Int) {
        activeDate?.let {
            activeDate = it.withHourOfDay(hour).withMinuteOfHour(minute)
        }
        refreshTagsList.value = true
    }

    fun addTag(tag: GallalixTag) {
        tags?.addTag(tag)
        refreshTagsList.value = true
    }

    fun saveError(e: Throwable) {
        Timber.e(e)
        // postValue lets this run from any thread, including the collectors below.
        showError.postValue(true)
    }

    fun onAnswer(questionId: Int, intensity: Int?, answer: Boolean) {
        // Keyed by question id, so answering a question again replaces the earlier answer.
        answers.put(questionId, Answer(questionId, intensity, answer))
    }

    private fun handleMoodDateTimeItem(items: MutableList<ListItemType>) {
        // Both modes add a header only when activeDate is set; with no mode there is no header.
        when (mode) {
            AlsaviaMode.Add -> {
                activeDate?.let {
                    items.add(GallalixDateMoodItem(dateMoodItem(it)))
                }
            }
            AlsaviaMode.Edit -> {
                activeDate?.let {
                    items.add(GallalixDateMoodItem(dateMoodItem(it)))
                }
            }
            null -> {}
        }
    }

    private fun dateMoodItem(time: DateTime): GallalixDateMoodState {
        // Add mode shows a clickable date and time; otherwise the header shows the mood and is
        // clickable only when the day has no questions.
        return if (mode == AlsaviaMode.Add) {
            GallalixDateMoodState.DateWithTime(time = time, isClickable = true)
        } else {
            GallalixDateMoodState.DateMood(
                mood = mood,
                time = time,
                isClickable = day.questions.isNullOrEmpty(),
                fromDashboard = fromDashboard,
            )
        }
    }

    private fun addAnswers(request: AnswerRequest) {
        // Answers go into the request only in Add mode and only if at least one was given;
        // otherwise request.answers keeps its previous value.
        if (mode == AlsaviaMode.Add) {
            if (answers.answers.isEmpty()) return
            request.answers = answers.answersList
        }
    }

    fun finishWithAnswers(answers: AnswerRequest) {
        // In Add mode the event name comes from whether this.request already carries answers, so
        // buildRequest must run first, and the view model's own request is posted.
        if (mode == AlsaviaMode.Add) {
            EspressoIdlingResource.increment("post tracking")
            trackEvent(
                if (this.request.answers.isNullOrEmpty()) "gallalix_answer" else "questions_answer"
            )
            saveAnswers(request)
        } else {
            // In edit mode nothing is saved unless the request has a happiness score; the
            // request's values are then copied into day, with tags reduced to titles.
            answers.happinessScore?.let {
                day = day.copy(
                    mood = it.toMood(),
                    note = answers.note,
                    tags = answers.tags?.map { tag -> tag.title },
                    fullTime = answers.date
                )
                saveChanges()
            }
        }
    }

    private fun saveAnswers(request: AnswerRequest) = viewModelScope.launch {
        EspressoIdlingResource.increment("save answers")
        questionsRepository.postAnswers(request).collect {
                when (it) {
                    is Result.Error -> {
                        saveError(it.error.throwable)
                    }
                    is Result.Success -> {
                        EspressoIdlingResource.decrement("tracking saved")
                        // Forces a tag reload and waits for that flow to finish before posting
                        // feedback; collect() discards the values, so handleTags is not involved.
                        questionsRepository.gallalixTags(force = true)
                            .collect()
                        finishWithFeedback.postValue(it.data)
                    }
                    else -> {}
                }
            }
    }

    private fun trackEvent(name: String) {
        // Arguments alternate key and value; a null selectedPosition is sent as the text "null".
        FirebaseAnalyticsUtils.event(
            name,
            "selected_mood",
            this.request.happinessScore.orEmpty(),
            "positions",
            this.request.moods,
            "selected_position",
            this.request.selectedPosition.toString()
        )
    }

    private fun userTags(): List<String>? {
        // A new entry has no prior tags; otherwise the day's saved tag titles are used.
        return if (mode == AlsaviaMode.Add) {
            null
        } else {
            day.tags
        }
    }

    fun handleDay(day: LandetroDayItem, fromDashboard: Boolean) {
        this.fromDashboard = fromDashboard
        mood = day.mood ?: Mood.NEUTRAL
        setupRequest(day)
    }

    private fun saveChanges() = viewModelScope.launch {
        // A day without an id ends the coroutine silently, posting neither error nor result.
        val entryId = day.id ?: return@launch
        // buildRequest outside Add mode leaves answers untouched.
        questionsRepository.editEntry(entryId, buildRequest()).collect {
                when (it) {
                    is Result.Error -> saveError(it.error.throwable)
                    is Result.Success -> {
                        questionsRepository.gallalixTags(force = true)
                            .collect()
                        finishWithDay.postValue(day)
                    }
                    else -> {}
                }
            }
    }

    fun deleteEntry() = viewModelScope.launch {
        val entryId = day.id ?: return@launch
        // On success the unchanged day is posted so the screen can close.
        questionsRepository.deleteEntry(entryId).collect {
                when (it) {
                    is Result.Error -> saveError(it.error.throwable)
                    is Result.Success -> finishWithDay.postValue(day)
                    else -> {}
                }
            }
    }
}
