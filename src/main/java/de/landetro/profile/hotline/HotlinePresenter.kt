package de.landetro.profile.hotline

import de.landetro.common.data.CrisisNumber
import de.landetro.common.data.toUrl
import de.landetro.common.domain.interceptor.GetHotlineNumberUseCase
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.LinkNavigator
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

import io.reactivex.rxjava3.observers.DisposableObserver

import javax.inject.Inject

import timber.log.Timber

/**
 * The HotlinePresenter class handling the loading of a hotline number
 * from the backend. Falls back to a fixed number when loading fails.
 */
class HotlinePresenter @Inject constructor(
    private val navigator: LinkNavigator,
    private val getHotlineNumber: GetHotlineNumberUseCase
) : HotlineContract.Presenter {

    private lateinit var view: HotlineContract.View
    /**
     * Set by the host before resume(). This flag only decides whether the info button is shown.
     */
    var isDeOrAt = false

    override fun setView(view: HotlineContract.View) {
        this.view = view
    }

    override fun resume() {
        // The view is lateinit, so setView must run before resume or this throws.
        if (isDeOrAt) view.showInfoButton()
    }

    override fun pause() {}

    override fun destroy() {
        getHotlineNumber.dispose()
    }

    override fun openInfo() {
        navigator.handleUrl("https://www.telefonseelsorge.de")
    }

    override fun callHotline(code: String) {
        // Marks Espresso busy until the number is dialled; both paths decrement it.
        EspressoIdlingResource.increment("get hotline number")
        // The code comes from countryCode() in the host and is passed to the lookup.
        getHotlineNumber.execute(GetHotlineNumberObserver(), code)
    }

    /**
     * Call the hotline with the passed phone number.
     *
     * @param number A [CrisisNumber] hotline with a number.
     */
    private fun callHotline(number: CrisisNumber) {
        FirebaseAnalyticsUtils.event("consultation_emergency_call")
        navigator.handleUrl(number.toUrl())
        EspressoIdlingResource.decrement("call hotline")
    }

    /**
     * The callback observer invoked after requesting the hotline number from the backend.
     */
    private inner class GetHotlineNumberObserver : DisposableObserver<CrisisNumber>() {
        override fun onNext(number: CrisisNumber) {
            callHotline(number)
        }

        /**
         * Any lookup failure still dials a fixed fallback number, so the user can always reach a
         * hotline.
         */
        override fun onError(e: Throwable) {
            FirebaseAnalyticsUtils.event("emergency_call_error")
            Timber.e(e)
            navigator.handleUrl(CrisisNumber("+18002738255").toUrl())
            EspressoIdlingResource.decrement("call hotline")
        }

        override fun onComplete() {}
    }
}
