/*
 * Holds the onboarding state shared with the activity and QuestionsCollector: questionnaire data,
 * answer objects and the LiveData signals the UI observes. Requests run in viewModelScope, and
 * each flow result goes to a QuestionsCollector whose index picks the handler that writes back
 * into these fields. loadQuestions fills questionnaire and then, through the collector,
 * questionnaireSetup. saveAnswers reads questionnaire's selected tags, so without a loaded
 * questionnaire it sends an empty tag list.
 */
package onboarding

import account.User

import analytics.AnalyticsTracker

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.gallalix.AnswerRequest
import app.gallalix.Answers
import app.gallalix.GallalixAnswerTag
import app.gallalix.GallalixTags
import app.gallalix.Questions

import app.intent.a_2

import app.insights.InsightsRepository

import app.consent.ConsentRepository

import app.registry.ResourceUtils

import app.support.OnboardingStep

import app.toast.AnalyticsLogger

import app.discover.list.ListItem

import gallalix.items.DailyNoteItem
import gallalix.items.ReminderItem

import gallalix.data.GallalixRepository

import insight.InsightManager

import viewstate.StatefulBinding

class OnboardingViewModel(
  val insightManager: InsightManager,
  val user: User,
  val firebase: AnalyticsTracker,
  val insightRepository: InsightsRepository,
  val questionsRepository: GallalixRepository,
  val commonRepository: ConsentRepository
) : ViewModel() {
  var questionnaire: GallalixTags? = null

  var questionnaireSetup: Questions? = null

  val answerRequest: AnswerRequest = AnswerRequest()

  val answerStore: Answers = Answers()

  val permissionGranted: MutableLiveData<Unit> = MutableLiveData()

  val answersSaved: MutableLiveData<Unit> = MutableLiveData()

  val questionsFinished: MutableLiveData<Unit> = MutableLiveData()

  val questionsState: MutableLiveData<StatefulBinding> = MutableLiveData()

  val navigateNext: MutableLiveData<Unit> = MutableLiveData()

  var readyToFinish: Boolean = false

  val consentRequired: MutableLiveData<Boolean> = MutableLiveData(false)

  val consentAccepted: MutableLiveData<Boolean> = MutableLiveData(false)

  val questionsLoading: MutableLiveData<Boolean> = MutableLiveData()

  val notificationsRequested: MutableLiveData<Boolean> = MutableLiveData()

  val navigationTarget: MutableLiveData<StatefulBinding> = MutableLiveData()

  var showNotificationPrompt: Boolean = false

  val insightCards: MutableLiveData<List<ListItem>> = MutableLiveData()

  val insightResult: MutableLiveData<Any?> = MutableLiveData()

  val insightError: MutableLiveData<Boolean> = MutableLiveData()

  val permissionResult: MutableLiveData<Boolean> = MutableLiveData()

  /**
   * Flattens questionnaire into cards: one DailyNoteItem per category, then a ReminderItem for
   * each section with a tag whose isVisible is true, where null counts as hidden. For example,
   * sections A (one visible tag) and B (none) give [DailyNoteItem, ReminderItem(A)].
   */
  fun buildInsightCards() {
    ArrayList<ListItem>()
        .let { list ->
          (questionnaire)?.let {
            (it.categories)?.let { categories ->
              categories.forEach { category ->
                list.add(DailyNoteItem(category))
                category.sections.filter { section -> section.tags.any { tag -> tag.isVisible == true } }.forEach { section ->
                  list.add(ReminderItem(section))
                }
              }
            }
          }
          // This runs even when questionnaire or its categories are null, so observers get an
          // empty list; it uses value, so it must be called on the main thread.
          insightCards.value = list
        }
  }

  /**
   * Results go to the collector's index 0 handler, which posts insightError on failure or the data
   * to insightResult on success.
   */
  fun fetchConsent() {
    viewModelScope.launch {
      AnalyticsLogger.logStart("consent")
      ResourceUtils.loadConsent(commonRepository)
          .collect(QuestionsCollector(this@OnboardingViewModel, 0))
    }
  }

  fun onAnswersSaved() {
    user.setOnboardingStep(OnboardingStep.NOTIFICATIONS)
    answersSaved.postValue(Unit)
    AnalyticsLogger.logFinish("answers saved")
  }

  fun loadQuestions() {
    AnalyticsLogger.logStart("get questions")
    questionsState.postValue(StatefulBinding.LoadingState)
    viewModelScope.launch {
      questionsRepository.loadTags(true)
          .collect(QuestionsCollector(this@OnboardingViewModel, 3))
    }
  }

  /**
   * Acts only on RESULT_OK. It either marks the permission and posts true, or moves the user back
   * to the questions introduction step and posts false.
   */
  fun onPermissionResult(result: a_2) {
    if (result.a == Activity.RESULT_OK) {
      user.run {
        if (isPermissionGranted()) {
          markPermissionGranted()
          permissionResult.postValue(true)
        } else {
          setOnboardingStep(OnboardingStep.QUESTIONS_INTRODUCTION)
          permissionResult.postValue(false)
        }
      }
    }
  }

  suspend fun saveAnswers() {
    AnalyticsLogger.logStart("save answers")
    answerRequest.answers = answerStore.answerList()
    // Collects the selected tags of every section, each stamped with its category id. For example,
    // two selected tags in category 7 become two GallalixAnswerTag entries with categoryId 7.
    ArrayList<GallalixAnswerTag>()
        .let {
          (questionnaire)?.categories?.forEach { category ->
            val categoryId = category.id
            category.sections.forEach { section ->
              val tags = section.tags.filter { tag -> tag.selected }
              val sectionTags = tags.map { tag ->
                tag.run { GallalixAnswerTag(id, title, extraText, categoryId) }
              }
              it.addAll(sectionTags)
            }
          }
          answerRequest.tags = it
          // The collector's last case tracks completion and may fetch an insight before calling
          // onAnswersSaved.
          questionsRepository.postAnswers(answerRequest)
              .collect(QuestionsCollector(this, 4))
        }
  }
}
