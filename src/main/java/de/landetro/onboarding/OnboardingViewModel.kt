/*
 * Runs the onboarding flow and reports every outcome to the UI through MutableLiveData fields.
 * Authorization comes first and, on success, loads consent options. Questions are chained behind
 * the gallalix tags, so the tags are always stored before the questionnaire arrives. Mood,
 * positions, note, answers and selected tags all build up in one shared AnswerRequest that
 * saveAnswers posts. Its feedback may load an insight before the questions are marked finished.
 * EspressoIdlingResource increments and decrements bracket the asynchronous steps so UI tests can
 * wait for them.
 */
package de.landetro.onboarding

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import de.landetro.authorization.repository.AuthorizationRepository
import de.landetro.common.data.OnboardingStep
import de.landetro.common.data.User
import de.landetro.common.extensions.consume
import de.landetro.common.extensions.fetchAndActivate
import de.landetro.common.model.Mood
import de.landetro.common.repository.CommonRepository
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.legal.model.ConsentOptions
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.common.view.widget.ButtonState
import de.landetro.core.data.ClientRepository
import de.landetro.core.data.api.Result
import de.landetro.insights.data.InsightManager
import de.landetro.insights.repository.InsightsRepository
import de.landetro.gallalix.data.Answer
import de.landetro.gallalix.data.AnswerRequest
import de.landetro.gallalix.data.Answers
import de.landetro.gallalix.data.Feedback
import de.landetro.gallalix.data.GallalixAnswerTag
import de.landetro.gallalix.data.GallalixCategory
import de.landetro.gallalix.data.GallalixSection
import de.landetro.gallalix.data.GallalixTag
import de.landetro.gallalix.data.GallalixTags
import de.landetro.gallalix.data.Questions
import de.landetro.gallalix.gallalix.adapter.items.GallalixCategoryItem
import de.landetro.gallalix.gallalix.adapter.items.GallalixSectionItem
import de.landetro.gallalix.repository.QuestionsRepository
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The adapter position at which needHandleInsets posts openGallalix.
 */
private const val GALLALIX_ITEM = 15

class OnboardingViewModel @Inject constructor(
    val insightManager: InsightManager,
    val user: User,
    private val repository: AuthorizationRepository,
    private val firebase: FirebaseRemoteConfig,
    private val insightRepository: InsightsRepository,
    private val questionsRepository: QuestionsRepository,
    private val clientRepository: ClientRepository,
    private val commonRepository: CommonRepository
) : ViewModel() {

    /**
     * Set to true only by authorize, and only on the first launch recorded in user.
     */
    var trackFirstOpen = false
    /**
     * This one instance is filled in piece by piece by the mood, position and note callbacks, and
     * buildRequest adds answers and tags just before posting. Any field never set stays null.
     */
    private var request = AnswerRequest(null, null, null, null, null, null)
    var questionnaire: Questions? = null
    /**
     * Filled by onAnswer, keyed by question id, and read through answersList when the request is
     * built.
     */
    private var answers = Answers()
    var isOnboardingCompleted = false
    /**
     * If this is true when the questions arrive, handleQuestions also posts openQuestions.
     */
    var nextClicked = false
    /**
     * Incremented by setProgressbar and decremented by updateProgressbar, with no bounds checked
     * in either direction.
     */
    var onboardingStepCount = 0

    /**
     * Read from user on every access rather than cached here.
     */
    val onboardingStep: OnboardingStep get() = user.onboardingStep()
    var finishAndOpenApp = MutableLiveData<Unit>()
    var finishAnswerQuestions = MutableLiveData<Unit>()
    var postAnswersError = MutableLiveData<Unit>()
    var buttonState = MutableLiveData<ButtonState>()
    var openNextPage = MutableLiveData<Boolean>()
    var openPreviousQuestion = MutableLiveData<Unit>()
    var detailAnswerAvailable = MutableLiveData(false)
    var hideDetailAnswer = MutableLiveData(false)
    var personalConfiguration = MutableLiveData<Boolean>()
    var questionsError = MutableLiveData<Boolean>()
    var openQuestions = MutableLiveData<Boolean>()
    var openGallalix = MutableLiveData<Boolean>()
    val tagItems = MutableLiveData<List<ListItemType>>()
    var consentData = MutableLiveData<ConsentOptions>()
    var consentError = MutableLiveData<Boolean>()

    /**
     * Null until setupTags runs. While null, requestTags yields an empty list and
     * buildGallaLixTags posts an empty list.
     */
    private var gallaLixTags: GallalixTags? = null
    var correctAvailable = false

    /**
     * Any result code other than RESULT_OK is ignored, so onboarding stays incomplete.
     */
    fun loginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            user.setOnboardingComplete()
            finishAndOpenApp.postValue(Unit)
        }
    }

    /**
     * Both this method and updateProgressbar post true, so the page change is signalled whether
     * the count goes up or down.
     */
    fun setProgressbar() {
        openNextPage.postValue(true)
        onboardingStepCount++
    }

    fun updateProgressbar() {
        onboardingStepCount--
        openNextPage.postValue(true)
    }

    /**
     * The idling counter opened here is closed in handleQuestions once the questions load.
     */
    fun getQuestions() {
        EspressoIdlingResource.increment("get questions")
        buttonState.postValue(ButtonState.Loading)
        gallalixTags()
    }

    /**
     * The questions are fetched only after the tags succeed. An error stops the chain before
     * fetchQuestions runs.
     */
    private fun gallalixTags() = viewModelScope.launch {
        questionsRepository.gallalixTags(true).collect { result ->
            when (result) {
                is Result.Error -> handleError(result.error.throwable)
                is Result.Success -> {
                    setupTags(result.data)
                    fetchQuestions()
                }
                else -> {}
            }
        }
    }

    private fun fetchQuestions() = viewModelScope.launch {
        questionsRepository.questions().collect { result ->
            when (result) {
                is Result.Error -> handleError(result.error.throwable)
                is Result.Success -> handleQuestions(result.data)
                else -> {}
            }
        }
    }

    /**
     * Re-enables the button after the Loading state set in getQuestions, so the user can try
     * again.
     */
    private fun handleError(e: Throwable) {
        questionsError.postValue(true)
        buttonState.postValue(ButtonState.Enabled)
        Timber.e(e)
    }

    fun onAnswer(questionId: Int, intensity: Int?, answer: Boolean) {
        answers.put(questionId, Answer(questionId, intensity, answer))
    }

    fun onMoodSelected(mood: Mood, selectedPosition: Int) {
        // The mood is stored in its serverName form, together with the list position it was picked
        // from.
        request.happinessScore = mood.serverName()
        request.selectedPosition = selectedPosition
    }

    fun onPositionsSet(moods: String) {
        request.moods = moods
    }

    fun onNoteInput(note: String) {
        // The note is trimmed, so text made only of whitespace becomes an empty note.
        request.note = note.trim()
    }

    /**
     * This mutates and returns the shared request, so a repeated save sends all values changed
     * since the last one.
     */
    private fun buildRequest(): AnswerRequest {
        request.answers = answers.answersList
        request.tags = requestTags()
        return request
    }

    /**
     * On success, feedback handling runs before the remote config refresh. On error, only
     * postAnswersError is posted.
     */
    fun saveAnswers() = viewModelScope.launch {
        EspressoIdlingResource.increment("save answers")

        questionsRepository.postAnswers(buildRequest()).collect { result ->
            when (result) {
                is Result.Error -> {
                    Timber.e(result.error.throwable)
                    postAnswersError.postValue(Unit)
                }
                is Result.Success -> {
                    handleFeedback(result.data)
                    refreshFirebase()
                }
                else -> {}
            }
        }
    }

    fun setupTags(tags: GallalixTags) {
        gallaLixTags = tags
        gallaLixTags?.handleSections(null)
    }

    /**
     * Flattens the selected tags of every section in every category and gives each one its
     * category id. For example, a category with id 3 whose two sections hold 2 and 1 selected tags
     * yields 3 entries, all carrying category id 3.
     */
    private fun requestTags(): MutableList<GallalixAnswerTag> {
        val answerTags = mutableListOf<GallalixAnswerTag>()

        gallaLixTags?.categories?.forEach { category ->
            category.sections.forEach { section ->
                val selectedTags = section.tags.filter { it.isSelected }

                val requestTags = selectedTags.map { gallalixTag ->
                    GallalixAnswerTag(
                        gallalixTag.id,
                        gallalixTag.title,
                        gallalixTag.value,
                        category.id
                    )
                }
                answerTags.addAll(requestTags)
            }
        }

        return answerTags
    }

    /**
     * Builds a flat list in which each category header is followed by its sections that have a
     * visible tag. A category with no such section still gets its header.
     */
    fun buildGallaLixTags() {
        val items = mutableListOf<ListItemType>()

        gallaLixTags?.categories?.forEach { category ->
            items.add(GallalixCategoryItem(category))

            val sectionItems = filterSectionsWithTags(category).map { GallalixSectionItem(it) }

            items.addAll(sectionItems)
        }

        // Assigned with value rather than postValue, so this must run on the main thread.
        tagItems.value = items
    }

    /**
     * At GALLALIX_ITEM this posts openGallalix and returns whatever consume yields; every other
     * position returns false.
     */
    fun needHandleInsets(position: Int): Boolean {
        return when (position) {
            GALLALIX_ITEM -> consume {
                openGallalix.postValue(true)
            }
            else -> false
        }
    }

    private fun filterSectionsWithTags(category: GallalixCategory): List<GallalixSection> {
        return category
            .sections
            .filter { section -> section.tags.any { it.isVisible == true } }
    }

    /**
     * The tag object is changed in place, and requestTags reads the same objects, so the selection
     * also reaches the saved request. Rebuilding the list pushes the change to the UI.
     */
    fun handleTagSelection(tag: GallalixTag, selected: Boolean) {
        tag.isSelected = selected
        buildGallaLixTags()
    }

    /**
     * Moves the stored step to NOTIFICATIONS and closes the idling counter opened by saveAnswers.
     */
    private fun finishAnswerQuestions() {
        user.setOnboardingStep(OnboardingStep.NOTIFICATIONS)
        finishAnswerQuestions.postValue(Unit)
        EspressoIdlingResource.decrement("answers saved")
    }

    private fun handleFeedback(feedback: Feedback) {
        FirebaseAnalyticsUtils.event("onboarding_questions_finished")

        // Only a logged-in user is marked complete here. Other users are completed later through
        // loginResult.
        if (user.isLogged()) {
            user.setOnboardingComplete()
        }

        // A null popup or a null payload leads straight to finishAnswerQuestions.
        val insightId: String? = feedback.popup?.payload

        // An insight in the popup payload is loaded first; it finishes the questions itself
        if (insightId != null && getInsight(insightId) != null) {
            return
        } else {
            finishAnswerQuestions()
        }
    }

    /**
     * Success stores the page in insightManager before finishing, and Error finishes without it.
     * Any other result is ignored.
     */
    private fun getInsight(insightId: String) = viewModelScope.launch {
        insightRepository.insightPage(insightId).collect {
            when (it) {
                is Result.Success -> {
                    insightManager.setMeldaRex(it.data)
                    finishAnswerQuestions()
                }
                is Result.Error -> finishAnswerQuestions()
                else -> {  }
            }
        }
    }

    /**
     * The callback copies the activated remote config values into user.
     */
    fun refreshFirebase() {
        firebase.fetchAndActivate {
            user.setFirebaseConfigParams(firebase)
        }
    }

    private fun handleQuestions(questions: Questions) {
        // Clears an earlier error before storing the questions, so an error shown after a failed
        // attempt is reset on success.
        questionsError.postValue(false)
        questionnaire = questions
        buttonState.postValue(ButtonState.Enabled)

        if (nextClicked) openQuestions.postValue(true)

        EspressoIdlingResource.decrement("setup questions")
    }

    /**
     * Only Success is handled. The step moves to ACCOUNT_CREATION whatever value
     * onboardingComplete carries.
     */
    fun fetchPersonalConfig(region: String) = viewModelScope.launch {
        repository.postPersonalConfiguration(region).collect { result ->
            when (result) {
                is Result.Success -> {
                    isOnboardingCompleted = result.data.onboardingComplete
                    user.setOnboardingStep(OnboardingStep.ACCOUNT_CREATION)
                    refreshFirebase()

                    EspressoIdlingResource.decrement("sync user")
                }
                else -> {//do nothing
                }
            }
        }
    }

    /**
     * The first launch is recorded before the network call, so it is kept even if authorization
     * fails.
     */
    fun authorize() = viewModelScope.launch {
        EspressoIdlingResource.increment("authorize")

        if (!user.wasAppLaunched()) {
            trackFirstOpen = true
            user.setAppLaunched()
        }

        clientRepository.authorize().collect { result ->
            when (result) {
                is Result.Error -> error(result.error.throwable)
                is Result.Success -> fetchConsent()
                else -> {}
            }
        }
    }

    /**
     * Shared by authorize and fetchConsent, so a failure in either one surfaces as consentError.
     */
    private fun error(e: Throwable) {
        consentError.postValue(true)
        Timber.e(e)
    }

    /**
     * Runs only after a successful authorize, and the options are delivered through consentData.
     */
    private fun fetchConsent() = viewModelScope.launch {
        commonRepository.fetchConsent().collect { result ->
            when (result) {
                is Result.Error -> error(result.error.throwable)
                is Result.Success -> consentData.postValue(result.data)
                else -> {}
            }
        }
    }
}
