/*
 * Sends one TestToolRequest through the repository's executor, maps the result with ResultHandler
 * kind 2, and hands each emitted state to ResultCollector kind 2 with the view model.
 */
package testtool

import collectors.ResultCollector
import app.deeplink.ResultHandler
import testtool.data.TestToolRequestCall
import testtool.model.TestToolRequest

class TestToolLoadLambda(@JvmField val model: TestToolViewModel, @JvmField val request: TestToolRequest) {
    suspend operator fun invoke() {
        val repository = model.userTestToolRepository
        val apiCall = TestToolRequestCall(repository, request)
        val mapper = ResultHandler(repository, 2)
        val mappedFlow = repository.executor.execute(apiCall, mapper)
        mappedFlow.collect(ResultCollector(model, 2))
    }
}
