/*
 * Looks up the crisis number for the view model's country code and passes each emitted state to
 * StateCollector kind 0.
 */
package selmevo

import debug.DebugLog

class HotlineNumberLambda(@JvmField val model: SelmevoViewModel) {
    suspend operator fun invoke() {
        DebugLog.debug("get hotline number")
        val country = model.countryCode
        val repository = model.commonRepository
        val flow = repository.getCrisisNumber(country)
        flow.collect(StateCollector(model, 0))
    }
}
