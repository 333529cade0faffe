/*
 * Receives ApiResult values from repository flows; type tells which request produced them: 0
 * delete (deleteEntry), 1 tag loading (observeState), 2 save (saveAnswers), and other values such
 * as 3 edit (updateEntry). An ErrorResult goes to onError, except during tag loading, where it is
 * only logged. A result that is neither an error nor a success is ignored.
 */
package app.mood

import app.alsavia.AnswerMode
import app.gallalix.GallalixTags
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import logging.ErrorLogger

/**
 * Handles the results of the gallalix requests; [type] selects the request.
 */
class GallalixFlowCollector(
    private val viewModel: MoodCheckViewModel,
    private val type: Int
) : FlowCollector<ApiResult> {
    override suspend fun emit(value: ApiResult) {
        when (type) {
            0 -> {
                if (value is ErrorResult) {
                    viewModel.onError(value.error.throwable)
                } else if (value is SuccessResult) {
                    // A successful delete posts the current day to toastEvents.
                    viewModel.toastEvents.i(viewModel.day)
                }
            }
            1 -> {
                // Tag loading errors are only logged, so the view model's error handling is not
                // triggered.
                if (value is ErrorResult) {
                    ErrorLogger.logError(value.error.throwable)
                } else if (value is SuccessResult) {
                    val gallaLixTags: GallalixTags? = value.data as GallalixTags?
                    if (viewModel.tags == null) {
                        viewModel.tags = gallaLixTags
                        // The !! throws if the result has no data. In CREATE mode no tags are
                        // preselected; otherwise the day's stored tags are.
                        gallaLixTags!!.selectTags(if (viewModel.screenState == AnswerMode.CREATE) null else viewModel.day.tags)
                        viewModel.isLoading.k(true)
                    }
                }
            }
            // Save and edit share collectState, which uses type again to pick the event.
            2 -> collectState(value)
            else -> collectState(value)
        }
    }

    /**
     * Reloads the tags after a successful save, then notifies the view model.
     */
    suspend fun collectState(value: ApiResult) {
        val moodTranscribe: MoodCheckViewModel = viewModel
        if (value is ErrorResult) {
            moodTranscribe.onError(value.error.throwable)
            return
        } else if (value !is SuccessResult) {
            return
        }
        // collect() with no action drains the reloaded tag flow, so the event below is sent only
        // after that flow completes.
        moodTranscribe.questionsRepository.loadTags(true).collect()
        if (type == 2) {
            // A save posts the response data to navigationEvents, while an edit posts the updated
            // day to toastEvents.
            moodTranscribe.navigationEvents.i(value.data)
        } else {
            moodTranscribe.toastEvents.i(moodTranscribe.day)
        }
    }
}
