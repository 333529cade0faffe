/*
 * Handles flow emissions for OnboardingViewModel, with caseIndex picking the request: 0 for
 * fetchConsent, 1 for question setup, 2 for the insight detail, 3 for the tags, and any other
 * value for saved answers. Each case casts the emission to ApiResult and writes the outcome into
 * the view model's fields and LiveData. Case 3 and the last case launch follow-up requests in
 * viewModelScope and collect them with collectors 1 and 2. This forms the chains tags → setup and
 * answers → insight → onAnswersSaved.
 */
package onboarding

import Sb.b_2

import androidx.lifecycle.viewModelScope

import app.insights.PageInsightAction

import app.gallalix.Feedback
import app.gallalix.GallalixTags
import app.gallalix.Questions

import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult

import app.support3.CommonUtils

import app.toast.AnalyticsLogger

import insight.InsightDetail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import gallalix.data.BlockCurrentSuspend

import tracking.EventTracker

import viewstate.StatefulBinding

// caseIndex selects which of the view model's requests this collector handles
public class QuestionsCollector(
  private val viewModel: OnboardingViewModel,
  private val caseIndex: Int
) : FlowCollector<Any?> {
  public override suspend fun emit(p0: Any?) {
    when (caseIndex) {
      0 ->
        (p0 as ApiResult).apply {
          when {
            (this is ErrorResult) -> viewModel.insightError.postValue(true)
            (this is SuccessResult) -> viewModel.insightResult.postValue(data)
          }
        }
      1 ->
        (p0 as ApiResult).apply {
          // Both outcomes post EnabledState; questionsLoading is true after an error and false
          // after success.
          when {
            (this is ErrorResult) -> error.cause.let { cause ->
              viewModel.questionsLoading.postValue(true)
              viewModel.questionsState.postValue(StatefulBinding.EnabledState)
              b_2.a.c(cause)
            }
            (this is SuccessResult) -> (data as Questions).let { questions ->
              viewModel.questionsLoading.postValue(false)
              viewModel.questionnaireSetup = questions
              viewModel.questionsState.postValue(StatefulBinding.EnabledState)
              // notificationsRequested fires only if showNotificationPrompt was already true when
              // this result arrives.
              if (viewModel.showNotificationPrompt) viewModel.notificationsRequested.postValue(true)
              AnalyticsLogger.logFinish("setup questions")
            }
          }
        }
      2 ->
        (p0 as ApiResult).apply {
          // onAnswersSaved runs after the insight is stored and also on error, so onboarding moves
          // on either way; other result types do nothing.
          when {
            (this is SuccessResult) -> (data as InsightDetail).let { insight ->
              viewModel.insightManager.storage.save(insight, InsightDetail::class.java,
                  "STORAGE_ONBOARDING_INSIGHT")
            }.also { viewModel.onAnswersSaved() }
            (this is ErrorResult) -> viewModel.onAnswersSaved()
            else -> Unit
          }
        }
      3 ->
        (p0 as ApiResult).apply {
          when {
            (this is ErrorResult) -> error.cause.let { cause ->
              viewModel.questionsLoading.postValue(true)
              viewModel.questionsState.postValue(StatefulBinding.EnabledState)
              b_2.a.c(cause)
            }
            (this is SuccessResult) -> {
              // questionnaire is stored before setup is launched, so saveAnswers and
              // buildInsightCards can read it even if setup fails.
              viewModel.questionnaire = data as GallalixTags
              viewModel.questionnaire?.selectTags(null)
              // launch does not suspend this emit, which returns before the setup results are
              // collected.
              viewModel.viewModelScope.launch {
                viewModel.questionsRepository.executor
                    .execute(BlockCurrentSuspend(viewModel.questionsRepository, null), null)
                    .collect(QuestionsCollector(viewModel, 1))
              }
            }
          }
        }
      else ->
        (p0 as ApiResult).apply {
          // An error still posts questionsFinished. On success, a popup payload starts an insight
          // request whose case 2 handler calls onAnswersSaved; without a payload onAnswersSaved
          // runs at once. The remote config fetch starts on either success path.
          when {
            (this is ErrorResult) ->
              error.cause.also { b_2.a.c(it) }
                  .also { viewModel.questionsFinished.postValue(Unit) }
            (this is SuccessResult) -> (data as Feedback)
                .also { EventTracker.trackEvent("onboarding_questions_finished") }
                .also { feedback ->
                  (feedback.popup?.payload)?.let { payload ->
                    viewModel.viewModelScope.launch {
                      viewModel.insightRepository.executor
                          .execute(PageInsightAction(viewModel.insightRepository, payload, null), null)
                          .collect(QuestionsCollector(viewModel, 2))
                    }
                  } ?: viewModel.onAnswersSaved()
                }
                .also { CommonUtils.fetchRemoteConfig(viewModel.firebase) { viewModel.user.updateConfig() } }
          }
        }
    }
  }
}
