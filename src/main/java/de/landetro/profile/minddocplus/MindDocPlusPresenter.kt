/*
 * Loads the subscription status through a use case and maps it onto the view. Each resume starts a
 * new request, and results arrive in an inner observer that fills in texts and an optional link
 * button. Failures become an error shown on the view. setView must be called first, and destroy
 * disposes the use case.
 */
package de.landetro.profile.minddocplus

import de.landetro.common.view.LinkNavigator
import de.landetro.core.data.api.error
import de.landetro.paywall.data.SubscriptionStatus
import de.landetro.paywall.domain.interceptor.SubscriptionStateUseCase
import io.reactivex.rxjava3.observers.DisposableObserver
import javax.inject.Inject
import timber.log.Timber

class MindDocPlusPresenter @Inject constructor(
        private val navigator: LinkNavigator,
        private val subscriptionState: SubscriptionStateUseCase
) : MindDocPlusContract.Presenter {

    /**
     * Set by setView. Any callback that arrives before then throws, because the property is
     * lateinit.
     */
    private lateinit var view: MindDocPlusContract.View

    override fun setView(view: MindDocPlusContract.View) {
        this.view = view
    }

    override fun resume() {
        getSubscriptionState()
    }

    override fun destroy() {
        subscriptionState.dispose()
    }

    override fun getSubscriptionState() {
        // Each request uses a fresh observer and passes no parameter.
        subscriptionState.execute(SubscriptionStateObserver(), null)
    }

    private fun handleState(details: SubscriptionStatus) {
        // Title and description are left unchanged when null, while date and subscription text are
        // passed on even when null.
        details.title?.let { view.setTitle(it) }
        details.description?.let { view.setDescription(it) }

        view.setDateText(details.dateText)
        view.setSubscriptionText(details.subscriptionText)

        // The button appears only when both text and URL are non-empty. For example, the text
        // "Upgrade" with an empty URL shows no button.
        if (!details.buttonText.isNullOrEmpty() && !details.buttonUrl.isNullOrEmpty()) {
            view.setButton(details.buttonText!!) {
                navigator.handleUrl(details.buttonUrl!!)
            }
        }
    }

    override fun pause() {
        // do nothing
    }

    private inner class SubscriptionStateObserver : DisposableObserver<SubscriptionStatus>() {
        override fun onNext(state: SubscriptionStatus) {
            handleState(state)
        }

        /**
         * Maps the throwable to an ErrorType for the view, then logs it.
         */
        override fun onError(e: Throwable) {
            view.showError(error(e))
            Timber.e(e)
        }

        override fun onComplete() {
            // do nothing
        }
    }
}
